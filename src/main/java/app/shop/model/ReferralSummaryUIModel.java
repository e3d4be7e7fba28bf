/*
 * Immutable pair of display strings for a referral summary, the accounts created and the purchases
 * made, with field-wise equality, hashing and a string form.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralSummaryUIModel {
    public final String accountsCreated;
    public final String purchasesMade;

    /**
     * Neither string is checked for null here, unlike most models in this package.
     */
    public ReferralSummaryUIModel(String accountsCreated, String purchasesMade) {
        this.accountsCreated = accountsCreated;
        this.purchasesMade = purchasesMade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralSummaryUIModel)) {
            return false;
        }
        ReferralSummaryUIModel referralSummaryUIModel = (ReferralSummaryUIModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.accountsCreated, referralSummaryUIModel.accountsCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesMade, referralSummaryUIModel.purchasesMade)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the accountsCreated hash * 31 + the purchasesMade hash; for "a" and "b" that is
        // 97*31 + 98 = 3105.
        return this.purchasesMade.hashCode() + (this.accountsCreated.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferralSummaryUIModel(accountsCreated=");
        sb.append(this.accountsCreated);
        sb.append(", purchasesMade=");
        sb.append(this.purchasesMade);
        sb.append(')');
        return sb.toString();
    }
}
