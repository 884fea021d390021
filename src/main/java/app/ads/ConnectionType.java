package app.ads;

/**
 * The device's connection as ConnectionTypeResolver reports it.
 */
public enum ConnectionType {
    CONNECTION_ERROR,
    CONNECTION_WIFI,
    CONNECTION_MOBILE,
    CONNECTION_UNKNOWN
}
