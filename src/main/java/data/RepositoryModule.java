package data;

/**
 * View-model scoped Hilt module of the repository bindings. It keeps no state.
 */
public final class RepositoryModule {
}
