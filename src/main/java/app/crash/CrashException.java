package app.crash;

import java.util.List;

/**
 * An exception in a crash report: its type, message, stack frames, the exception that caused it
 * and how many causes were left out.
 */
public abstract class CrashException {
    public abstract String getType();

    public abstract String getReason();

    public abstract List getFrames();

    public abstract CrashException getCausedBy();

    public abstract int getOverflowCount();
}
