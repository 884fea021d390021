// Stand-in for the LevelPlay SDK's LevelPlayAdError (no registry here serves the SDK): nothing
// reports one here, so none is made.
package com.unity3d.mediation;

public final class LevelPlayAdError {
    private LevelPlayAdError() {
    }
}
