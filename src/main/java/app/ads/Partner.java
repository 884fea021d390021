package app.ads;

/**
 * The integration partner an open-measurement session is created for: its name and version.
 */
public final class Partner {
    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
