/*
 * Three named states for how item rows are shown; this enum itself carries no behavior.
 */
package app.invoice;

public enum ItemVisibility {
    TOGGLE_SHOW_LESS,
    TOGGLE_SHOW_ALL,
    SINGLE_ITEM_HIDDEN,
}
