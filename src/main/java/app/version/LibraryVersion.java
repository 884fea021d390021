/*
 * Immutable pair of a library name and its version string, both required to be non-null, with
 * value equality over both fields so that instances can be held in sets such as those that
 * LibraryVersionSet joins.
 */
package app.version;

import util.StringUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both arguments are null the exception message
        // names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else if (version != null) {
            this.libraryName = libraryName;
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash by xor and multiply with 1000003 before xor-ing in the version hash,
        // so swapping the two strings usually changes the result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringUtils.concat(sb, this.version, "}");
    }
}
