// Stand-in for an AppLovin SDK internal ad-view type under its R8 name (no registry here serves
// the SDK): no ad view is ever made (no fill).
package com.applovin.impl.adview;

public interface b_2 {
}
