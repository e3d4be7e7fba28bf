/*
 * An immutable value pairing a non-null library name with a non-null version string. Equality and
 * hashing both use the two fields, and equals accepts any LibraryEntry, so entries from other
 * subclasses with the same name and version compare as equal.
 */
package app.versioning;

import java.util.Objects;

public final class LibraryVersion extends LibraryEntry {
    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }

    public LibraryVersion(String libraryName, String version) {
        // A null name or version throws NullPointerException with the given message, so the
        // getters never return null.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override // app.versioning.LibraryEntry
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.versioning.LibraryEntry
    public final String getVersion() {
        return this.version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching on LibraryEntry rather than LibraryVersion lets equality work across
        // implementations through the getters.
        if (!(obj instanceof LibraryEntry)) {
            return false;
        }
        LibraryEntry libraryEntry = (LibraryEntry) obj;
        return this.libraryName.equals(libraryEntry.getLibraryName()) && this.version.equals(libraryEntry.getVersion());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the name hash with 1000003 before XOR-ing in the version hash, so equal pairs
        // always give equal hashes, as equals requires.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}
