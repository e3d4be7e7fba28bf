package cards;

/**
 * View-model scoped Hilt module of the card bindings. It keeps no state.
 */
public final class CardModule {
}
