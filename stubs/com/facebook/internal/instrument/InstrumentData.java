// Stand-in for the Facebook SDK's InstrumentData (crash and error reports), which no registry here
// serves: with no SDK there is no report store, so save() keeps and sends nothing.
package com.facebook.internal.instrument;

public final class InstrumentData {

    /** The kinds of report; CrashShield is a throwable the SDK's crash shield caught. */
    public enum Type {
        CrashShield
    }

    public final Type type;
    public final String cause;

    private InstrumentData(Throwable error, Type type) {
        this.type = type;
        this.cause = error == null ? null : error.toString();
    }

    /** Writes the report to the SDK's report directory: nothing here, there is none. */
    public void save() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(Throwable error, Type type) {
            return new InstrumentData(error, type);
        }
    }
}
