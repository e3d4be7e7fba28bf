/*
 * Three values, FULLSCREEN, CARD_SELECTION and CHECKOUT, with ordinals 0 to 2.
 */
package payment;

public enum AddCardStep {
    FULLSCREEN,
    CARD_SELECTION,
    CHECKOUT
}
