// Stand-in for an AppLovin SDK internal ad-data class under its R8 name (no registry here serves
// the SDK): no ad is ever loaded, so none is made.
package com.applovin.impl;

public final class ql {
    private ql() {
    }
}
