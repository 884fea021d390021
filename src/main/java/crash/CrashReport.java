package crash;

import java.io.File;

/**
 * A crash report queued for sending: the session it belongs to and the file it was written to,
 * which is deleted once the report has been handed to the transport.
 */
public final class CrashReport {
    public final String sessionId;
    public final File reportFile;

    public CrashReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
