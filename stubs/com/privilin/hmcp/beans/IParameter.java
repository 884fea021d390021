// Stand-in for the vendor's cloud-game client core: the mark of a request-parameter bean (the
// bodies sent to the cloud service; each one writes itself out in toString for the log).
package com.privilin.hmcp.beans;

public interface IParameter {
}
