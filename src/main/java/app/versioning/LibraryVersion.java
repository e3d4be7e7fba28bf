package app.versioning;

import java.util.Objects;

public final class LibraryVersion extends LibraryEntry {
    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        StringBuilder f2 = new StringBuilder("LibraryVersion{libraryName=");
        f2.append(this.libraryName);
        f2.append(", version=");
        return f2.append(this.version).append("}").toString();
    }

    public LibraryVersion(String str, String str2) {
        // Both fields are non-null from here on, so equals and hashCode need no null checks.
        Objects.requireNonNull(str, "Null libraryName");
        this.libraryName = str;
        Objects.requireNonNull(str2, "Null version");
        this.version = str2;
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
        // Equality accepts any LibraryEntry and compares through its getters, so a different
        // implementation with the same name and version is equal to this one.
        if (!(obj instanceof LibraryEntry)) {
            return false;
        }
        LibraryEntry libraryEntry = (LibraryEntry) obj;
        return this.libraryName.equals(libraryEntry.getLibraryName()) && this.version.equals(libraryEntry.getVersion());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes both fields, so equal name and version always give equal hashes for this class.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}
