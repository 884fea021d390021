/*
 * Holds one exception's values as given and returns them from the getters; causedBy points to the
 * cause's own CrashException, so a report can nest a chain of causes.
 */
package app.crash;

import java.util.List;

/** The values of one crash report exception (built by Coordinator.buildException). */
public final class CrashExceptionData extends CrashException {
    private final String type;
    private final String reason;
    private final List frames;
    private final CrashException causedBy;
    private final int overflowCount;

    public CrashExceptionData(String type, String reason, List frames, CrashException causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        // Unboxes the Integer, so a null overflowCount throws NullPointerException here.
        this.overflowCount = overflowCount;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public List getFrames() {
        return frames;
    }

    @Override
    public CrashException getCausedBy() {
        return causedBy;
    }

    @Override
    public int getOverflowCount() {
        return overflowCount;
    }

    @Override
    public String toString() {
        // Prints the cause through its own toString, so a chain of causes nests inside the text.
        return "Exception{type=" + type + ", reason=" + reason + ", frames=" + frames + ", causedBy=" + causedBy
                + ", overflowCount=" + overflowCount + "}";
    }
}
