/*
 * Immutable state for an add-card form: whether expiry and all labels are shown, a required card
 * brand, and four nullable per-field error strings. equals, hashCode and toString all walk the
 * fields in constructor order, not declaration order.
 */
package payment;

import app.wallet.CardBrand;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardUiModel {
    public final CardBrand cardType;
    public final String cvvError;
    public final String expiryError;
    public final boolean showAllLabels;
    public final boolean showExpiry;
    public final String nameError;
    public final String numberError;

    public AddCardUiModel(boolean showExpiry, boolean showAllLabels, CardBrand cardBrand, String nameError, String numberError, String expiryError, String cvvError) {
        // Only the brand is checked; a null brand throws, while any error string may be null.
        Intrinsics.checkNotNullParameter(cardBrand, "cardType");
        this.showExpiry = showExpiry;
        this.showAllLabels = showAllLabels;
        this.cardType = cardBrand;
        this.nameError = nameError;
        this.numberError = numberError;
        this.expiryError = expiryError;
        this.cvvError = cvvError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardUiModel)) {
            return false;
        }
        AddCardUiModel addCardUiModel = (AddCardUiModel) obj;
        // cardType is compared with ==, by reference, while the strings use null-tolerant
        // areEqual.
        return this.showExpiry == addCardUiModel.showExpiry && this.showAllLabels == addCardUiModel.showAllLabels && this.cardType == addCardUiModel.cardType && Intrinsics.areEqual(this.nameError, addCardUiModel.nameError) && Intrinsics.areEqual(this.numberError, addCardUiModel.numberError) && Intrinsics.areEqual(this.expiryError, addCardUiModel.expiryError) && Intrinsics.areEqual(this.cvvError, addCardUiModel.cvvError);
    }

    public int hashCode() {
        int expiryBit = this.showExpiry ? 1 : 0;
        int labelsBit = this.showAllLabels ? 1 : 0;
        // The booleans become bits: showExpiry true and showAllLabels false give (1*31 + 0)*31 =
        // 961, which is added to the brand hash and multiplied by 31.
        int result = (this.cardType.hashCode() + ((expiryBit * 31 + labelsBit) * 31)) * 31;
        String nameError = this.nameError;
        // Each null error adds 0, so with all four null the result is (brandHash + 961) * 31^4,
        // wrapping on int overflow.
        result = (result + (nameError == null ? 0 : nameError.hashCode())) * 31;
        String numberError = this.numberError;
        result = (result + (numberError == null ? 0 : numberError.hashCode())) * 31;
        String expiryError = this.expiryError;
        result = (result + (expiryError == null ? 0 : expiryError.hashCode())) * 31;
        String cvvError = this.cvvError;
        int cvvHash = 0;
        if (cvvError != null) {
            cvvHash = cvvError.hashCode();
        }
        return result + cvvHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AddCardUiModel(showExpiry=");
        builder.append(this.showExpiry);
        builder.append(", showAllLabels=");
        builder.append(this.showAllLabels);
        builder.append(", cardType=");
        builder.append(this.cardType);
        builder.append(", nameError=");
        builder.append(this.nameError);
        builder.append(", numberError=");
        builder.append(this.numberError);
        builder.append(", expiryError=");
        builder.append(this.expiryError);
        builder.append(", cvvError=");
        return builder.append(this.cvvError).append(')').toString();
    }
}
