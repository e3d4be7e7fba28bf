/*
 * Abstract pair of a library name and its version string.
 */
package app.versioning;

public abstract class LibraryEntry {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
