package text.transform;

import app.wallet.CardBrand;

/**
 * The brand label of a card number, as CardBrand names it: Visa for numbers starting with 4,
 * Mastercard for 51-55 and 2221-2720, None otherwise.
 */
public final class CardBrandTransform implements StringTransform {
    @Override
    public String transform(String original) {
        String digits = original.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return CardBrand.VISA.label;
        }
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : 0;
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return CardBrand.MASTERCARD.label;
            }
        }
        return CardBrand.NONE.label;
    }
}
