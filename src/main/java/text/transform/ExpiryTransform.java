package text.transform;

/**
 * The expiry field's text: up to four digits as MM/YY, the slash added once a third digit is
 * typed, e.g. "0827" gives "08/27".
 */
public final class ExpiryTransform implements StringTransform {
    @Override
    public String transform(String original) {
        String digits = original.replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
