package domain;

/**
 * View-model scoped Hilt module of the use-case bindings. It keeps no state.
 */
public final class UseCaseModule {
}
