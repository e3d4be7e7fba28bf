/*
 * Mutable holder for the whole bill summary: whether the use-credit switch is enabled and checked,
 * the bill total and the list of rows. equals and hashCode cover all four fields, and the total is
 * compared through boxed Double values.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillSummaryUiModel {

    public boolean switchUseCreditEnabled;

    public boolean switchUseCreditChecked;

    public double totalBill;

    /**
     * Can be null; the no-argument constructor leaves it null and the full constructor stores
     * whatever list it is given.
     */
    public List<BillSummaryItem> billList;

    public BillSummaryUiModel() {
        switchUseCreditEnabled = false;
        switchUseCreditChecked = false;
        totalBill = 0.0;
        billList = null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BillSummaryUiModel(switchUseCreditEnabled=").append(switchUseCreditEnabled)
                .append(", switchUseCreditChecked=").append(switchUseCreditChecked).append(", totalBill=")
                .append(totalBill).append(", billList=").append(billList).append(')').toString();
    }

    public BillSummaryUiModel(boolean switchUseCreditEnabled, boolean switchUseCreditChecked, double totalBill,
            List<BillSummaryItem> billList) {
        this.switchUseCreditEnabled = switchUseCreditEnabled;
        this.switchUseCreditChecked = switchUseCreditChecked;
        this.totalBill = totalBill;
        this.billList = billList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillSummaryUiModel)) {
            return false;
        }
        BillSummaryUiModel other = (BillSummaryUiModel) o;
        if (switchUseCreditEnabled != other.switchUseCreditEnabled) {
            return false;
        }
        if (switchUseCreditChecked != other.switchUseCreditChecked) {
            return false;
        }
        // Boxing makes the comparison follow Double.equals, not ==. Under that rule NaN equals
        // NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(Double.valueOf(totalBill), Double.valueOf(other.totalBill))) {
            return false;
        }
        if (!Intrinsics.areEqual(billList, other.billList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (switchUseCreditEnabled ? 1 : 0) * 31;
        result = (result + (switchUseCreditChecked ? 1 : 0)) * 31;
        // Folds the 64-bit pattern into 32 bits by XOR of its two halves, the same as
        // Double.hashCode, so totals equal under Double.equals hash alike.
        long totalBillBits = Double.doubleToLongBits(totalBill);
        return (result + (int) (totalBillBits ^ totalBillBits >>> 32)) * 31
                + (billList == null ? 0 : billList.hashCode());
    }
}
