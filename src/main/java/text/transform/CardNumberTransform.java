package text.transform;

/**
 * The card number field's text: its digits in groups of four, e.g. "4111111111111111" gives
 * "4111 1111 1111 1111". At most 19 digits are kept.
 */
public final class CardNumberTransform implements StringTransform {
    @Override
    public String transform(String original) {
        String digits = original.replaceAll("\\D", "");
        if (digits.length() > 19) {
            digits = digits.substring(0, 19);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
