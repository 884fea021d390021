// Stand-in for the LevelPlay SDK's LevelPlayAdInfo (no registry here serves the SDK): no ad loads
// (no fill), so none is made.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
    private LevelPlayAdInfo() {
    }
}
