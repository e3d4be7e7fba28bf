/*
 * Card brand constants, each carrying a fixed label string.
 */
package app.wallet;

public enum CardBrand {
    VISA("Visa"), MASTERCARD("Mastercard"), MASTER("Master"), NONE("None");

    public final String label;

    CardBrand(String label) {
        this.label = label;
    }
}
