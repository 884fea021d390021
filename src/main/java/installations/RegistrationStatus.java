package installations;

/**
 * Registration state of an installation record kept in a PersistedInstallationEntry.
 */
public enum RegistrationStatus {
    /** The record still has to be migrated from the older storage. */
    ATTEMPT_MIGRATION
}
