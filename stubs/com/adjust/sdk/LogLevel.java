// Stand-in for the Adjust SDK's LogLevel (no registry here serves it as a plain jar); SUPRESS is
// spelled as in the SDK.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    SUPRESS
}
