/*
 * Builds a space-separated name/version string. The fixed set is joined once at construction, and
 * describe appends whatever versions have been added to the holder's shared set at the time of the
 * call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final TypedDelegate holder;
    public final String versions;

    public LibraryVersionSet(Set<LibraryVersion> set, TypedDelegate typedDelegate) {
        this.versions = joinVersions(set);
        this.holder = typedDelegate;
    }

    /**
     * Joins each entry as name/version with single spaces between entries and no trailing space,
     * in the set's iteration order; e.g. {(a,1),(b,2)} gives "a/1 b/2", and an empty set yields no
     * text.
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    // Appends the versions registered at runtime, if any, to the fixed ones.
    public final String describe() {
        String joinVersions;
        TypedDelegate holder = this.holder;
        Set runtimeLibraryVersions;
        synchronized ((Set) holder.sessionStart) {
            runtimeLibraryVersions = Collections.unmodifiableSet((Set) holder.sessionStart);
        }
        // With no runtime entries the precomputed string is returned unchanged, so no dangling
        // separator is added.
        if (runtimeLibraryVersions.isEmpty()) {
            return this.versions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versions);
        sb.append(" ");
        joinVersions = joinVersions(holder.snapshot());
        sb.append(joinVersions);
        return sb.toString();
    }
}
