package app.ads;

/**
 * The privacy settings the app gave the ad SDK (COPPA, GDPR, ...), by standard name.
 */
public interface ConfigStore {
    /** The setting of the standard, or null when none was given. */
    Entry find(String standard);

    /** One privacy setting: its standard and the consent value given for it. */
    final class Entry {
        public final String standard;
        public final Object consent;

        public Entry(String standard, Object consent) {
            this.standard = standard;
            this.consent = consent;
        }
    }
}
