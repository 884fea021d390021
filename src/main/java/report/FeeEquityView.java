package report;

/**
 * Crash-report operating-system details (despite the name): the platform, the OS version and build
 * version, and whether the device is rooted.
 */
public final class FeeEquityView {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public FeeEquityView(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version + ", buildVersion=" + buildVersion
                + ", jailbroken=" + jailbroken + "}";
    }
}
