// Stand-in for the vendor's cloud-game client core: what is done with a cloud file.
package com.privilin.hmcp.enums;

public enum CloudOperation {
    DOWNLOAD, UPLOAD
}
