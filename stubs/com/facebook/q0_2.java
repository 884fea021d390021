// Stand-in for the Facebook SDK's LoggingBehavior under its R8 name (no registry serves the SDK).
package com.facebook;

public enum q0_2 {
    APP_EVENTS
}
