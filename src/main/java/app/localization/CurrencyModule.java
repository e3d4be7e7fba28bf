package app.localization;

/**
 * Hilt module of the currency bindings; AppComponentImpl holds it. It keeps no state.
 */
public final class CurrencyModule {
}
