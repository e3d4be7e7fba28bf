package auth;

/**
 * View-model scoped Hilt module of the auth bindings. It keeps no state.
 */
public final class AuthModule {
}
