package app.versioning;

/**
 * Gives a one-line description of the libraries in use.
 */
public interface LibraryDescriber {
    String describe();
}
