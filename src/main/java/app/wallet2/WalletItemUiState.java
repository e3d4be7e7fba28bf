/*
 * Immutable display state for one wallet entry. It holds preformatted strings for the country, the
 * total, paid and free credits with their labels, and a warning text, plus a callback for taps on
 * the warning. Equality covers every field, including the callback, so two states match only when
 * their callbacks are equal. hashCode uses the same fields, which keeps it consistent with equals.
 */
package app.wallet2;

import com.melvotra.shop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import common.BundleStringHelper;

public final class WalletItemUiState {

    /**
     * May be null; the constructor does not check it.
     */
    public final String countryFlag;

    /**
     * May be null; the constructor does not check it, and hashCode counts a null as 0.
     */
    public final String countryName;

    public final String freeCredits;

    public final String freeCreditsLabel;

    /**
     * Nullable; the constructor takes it unchecked, and hashCode counts a null callback as 0.
     */
    public final Function0<Unit> onWarningClick;

    public final String paidCredits;

    public final String paidCreditsLabel;

    public final String totalCredits;

    public final String warningText;
    /**
     * A color resource id, not a color value. The constructor always sets it to the red resource,
     * so it is the same for every instance.
     */
    public final int warningTextColor;

    public WalletItemUiState(String countryName, String countryFlag, String totalCredits, String paidCreditsLabel, String paidCredits, String freeCreditsLabel, String freeCredits, String warningText, Function0 onWarningClick) {
        // Only these six strings are rejected when null; the two country fields and the callback
        // may be null.
        Intrinsics.checkNotNullParameter(totalCredits, "totalCredits");
        Intrinsics.checkNotNullParameter(paidCreditsLabel, "paidCreditsLabel");
        Intrinsics.checkNotNullParameter(paidCredits, "paidCredits");
        Intrinsics.checkNotNullParameter(freeCreditsLabel, "freeCreditsLabel");
        Intrinsics.checkNotNullParameter(freeCredits, "freeCredits");
        Intrinsics.checkNotNullParameter(warningText, "warningText");
        this.countryName = countryName;
        this.countryFlag = countryFlag;
        this.totalCredits = totalCredits;
        this.paidCreditsLabel = paidCreditsLabel;
        this.paidCredits = paidCredits;
        this.freeCreditsLabel = freeCreditsLabel;
        this.freeCredits = freeCredits;
        this.warningText = warningText;
        this.warningTextColor = R.color.red;
        this.onWarningClick = onWarningClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletItemUiState(countryName=");
        sb.append(this.countryName);
        sb.append(", countryFlag=");
        sb.append(this.countryFlag);
        sb.append(", totalCredits=");
        sb.append(this.totalCredits);
        sb.append(", paidCreditsLabel=");
        sb.append(this.paidCreditsLabel);
        sb.append(", paidCredits=");
        sb.append(this.paidCredits);
        sb.append(", freeCreditsLabel=");
        sb.append(this.freeCreditsLabel);
        sb.append(", freeCredits=");
        sb.append(this.freeCredits);
        sb.append(", warningText=");
        sb.append(this.warningText);
        sb.append(", warningTextColor=");
        sb.append(this.warningTextColor);
        sb.append(", onWarningClick=");
        sb.append(this.onWarningClick);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletItemUiState)) {
            return false;
        }
        WalletItemUiState walletItemUiState = (WalletItemUiState) obj;

        // Stops at the first field that differs. warningTextColor is compared as an int, and the
        // rest through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.countryName, walletItemUiState.countryName) || !Intrinsics.areEqual(this.countryFlag, walletItemUiState.countryFlag) || !Intrinsics.areEqual(this.totalCredits, walletItemUiState.totalCredits) || !Intrinsics.areEqual(this.paidCreditsLabel, walletItemUiState.paidCreditsLabel) || !Intrinsics.areEqual(this.paidCredits, walletItemUiState.paidCredits) || !Intrinsics.areEqual(this.freeCreditsLabel, walletItemUiState.freeCreditsLabel) || !Intrinsics.areEqual(this.freeCredits, walletItemUiState.freeCredits) || !Intrinsics.areEqual(this.warningText, walletItemUiState.warningText) || this.warningTextColor != walletItemUiState.warningTextColor || !Intrinsics.areEqual(this.onWarningClick, walletItemUiState.onWarningClick)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out. countryName's hash times 31 (0 when null) seeds the innermost
        // combineHash, and each later field wraps the previous result with multiplier 31.
        // warningTextColor is then added, and the sum is multiplied by 31.
        int hashCode = (BundleStringHelper.combineHash(this.warningText, BundleStringHelper.combineHash(this.freeCredits, BundleStringHelper.combineHash(this.freeCreditsLabel, BundleStringHelper.combineHash(this.paidCredits, BundleStringHelper.combineHash(this.paidCreditsLabel, BundleStringHelper.combineHash(this.totalCredits, BundleStringHelper.combineHash(this.countryFlag, (this.countryName == null ? 0 : this.countryName.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31) + this.warningTextColor) * 31;
        Function0<Unit> voidCallback = this.onWarningClick;
        // The callback's hash is added last, so the fields are mixed in the same order that equals
        // compares them.
        return hashCode + (voidCallback == null ? 0 : voidCallback.hashCode());
    }
}
