package app.config;

/**
 * A per-kind part of the app coordinator's shared state (kinds 14 and 15); it carries no data of
 * its own.
 */
public final class ConfigEntry {
    public final int kind;

    public ConfigEntry(int kind) {
        this.kind = kind;
    }
}
