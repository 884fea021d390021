// Stand-in for the Facebook SDK's CallbackManager (no registry here serves the SDK): no Facebook
// screen is ever started, so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns whether the result was the SDK's; here it never is. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
