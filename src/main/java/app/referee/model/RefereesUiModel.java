/*
 * Wraps one page of referee rows together with the list-wide values: the total record count, the
 * currency symbol, two precision counts and the active queue limit and total. equals, hashCode and
 * toString cover all seven fields in the order refereeUiList, totalRecords, currencySymbol,
 * currencyPrecision, rewardPrecision, activeQueueLimit, activeTotal.
 */
package app.referee.model;


import java.util.List;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RefereesUiModel {
    public final int activeQueueLimit;
    public final int activeTotal;
    public final String currencySymbol;
    public final int currencyPrecision;
    public final int rewardPrecision;
    public final List<RefereeUiModel> refereeUiList;
    /**
     * Stored as given; nothing here compares it with the size of refereeUiList.
     */
    public final int totalRecords;

    /**
     * Only currencySymbol goes through Intrinsics.checkNotNullParameter. The list is stored by reference, so later changes by
     * whoever holds it alter this model's equality and hash.
     */
    public RefereesUiModel(List<RefereeUiModel> refereeUiList, int totalRecords, String currencySymbol, int currencyPrecision, int rewardPrecision, int activeQueueLimit, int activeTotal) {
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.refereeUiList = refereeUiList;
        this.totalRecords = totalRecords;
        this.currencySymbol = currencySymbol;
        this.currencyPrecision = currencyPrecision;
        this.rewardPrecision = rewardPrecision;
        this.activeQueueLimit = activeQueueLimit;
        this.activeTotal = activeTotal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefereesUiModel)) {
            return false;
        }
        RefereesUiModel refereesUiModel = (RefereesUiModel) obj;
        // The list is compared with Intrinsics.areEqual, so two models are equal only when their
        // lists hold equal RefereeUiModel rows in the same order.
        return Intrinsics.areEqual(this.refereeUiList, refereesUiModel.refereeUiList) && this.totalRecords == refereesUiModel.totalRecords && Intrinsics.areEqual(this.currencySymbol, refereesUiModel.currencySymbol) && this.currencyPrecision == refereesUiModel.currencyPrecision && this.rewardPrecision == refereesUiModel.rewardPrecision && this.activeQueueLimit == refereesUiModel.activeQueueLimit && this.activeTotal == refereesUiModel.activeTotal;
    }

    public int hashCode() {
        // Calls refereeUiList.hashCode() directly, so hashing needs a non-null list, although the
        // constructor does not check for one. After the list, each int field is added and then
        // multiplied by 31, and activeTotal is added last without a multiply.
        return (((((BundleStringHelper.mixHash(this.currencySymbol, ((this.refereeUiList.hashCode() * 31) + this.totalRecords) * 31, 31) + this.currencyPrecision) * 31) + this.rewardPrecision) * 31) + this.activeQueueLimit) * 31 + this.activeTotal;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RefereesUiModel(refereeUiList=");
        sb.append(this.refereeUiList);
        sb.append(", totalRecords=");
        sb.append(this.totalRecords);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", currencyPrecision=");
        sb.append(this.currencyPrecision);
        sb.append(", rewardPrecision=");
        sb.append(this.rewardPrecision);
        sb.append(", activeQueueLimit=");
        sb.append(this.activeQueueLimit);
        sb.append(", activeTotal=");
        // Appends activeTotal and the closing parenthesis itself, without going through
        // BundleStringHelper.
        return sb.append(this.activeTotal).append(')').toString();
    }
}
