/*
 * Factory called with a DialogHolder. Kind 0 builds a LibraryVersion whose version a
 * VersionProvider reads from the holder's Context. Any other kind runs a wrapped ComponentEntry's
 * factory inside a named trace section.
 */
package app.version;

import android.content.Context;
import android.os.Trace;

import components.ComponentEntry;
import components.InstanceFactory;

import widget.DialogHolder;

public final class LibraryVersionComponent implements InstanceFactory {
    /**
     * kind selects how sessionStart is read: as a VersionProvider for 0, and as a ComponentEntry
     * otherwise.
     */
    public final int kind;
    public final String name;
    public final Object sessionStart;

    public LibraryVersionComponent(String name, Object sessionStart, int kind) {
        this.kind = kind;
        this.name = name;
        this.sessionStart = sessionStart;
    }

    @Override
    public final Object create(DialogHolder dialogHolder) {
        switch (this.kind) {
            case 0:
                return new LibraryVersion(this.name, ((VersionProvider) this.sessionStart).resolveVersion((Context) dialogHolder.get(Context.class)));
            default:
                ComponentEntry entry = (ComponentEntry) this.sessionStart;
                String sectionName = this.name;
                // endSection in finally keeps trace sections balanced even when the wrapped
                // factory throws.
                try {
                    Trace.beginSection(sectionName);
                    return entry.factory.create(dialogHolder);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
