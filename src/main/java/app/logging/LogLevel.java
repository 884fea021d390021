package app.logging;

/**
 * How much the ad SDK's logger writes: INTEGRATION for integration messages only, ALL for every
 * message (LogUtils2 writes to logcat only at ALL).
 */
public enum LogLevel {
    INTEGRATION,
    ALL
}
