/*
 * Immutable row model for the bill summary. It holds four texts (title, subtitle, amount, notice)
 * and five flags (notice visibility, switch row, switch enabled, switch checked, total row). The
 * main constructor takes a bit mask that picks which arguments fall back to defaults, and the
 * no-argument constructor sets all nine bits. equals and hashCode cover all nine fields with
 * null-tolerant checks, so two items with the same values are equal and hash alike.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class BillSummaryItem {

    public final String title;
    public final String subTitle;
    public final String entryAmount;
    public final Boolean noticeVisibility;
    public final String noticeValue;
    public final Boolean isSwitchEntry;
    public final Boolean isSwitchEnabled;
    public final Boolean isSwitchChecked;
    public final Boolean isTotalPriceView;

    // Each set bit of defaultMask replaces the matching argument with its default ("" or false)
    public BillSummaryItem(String title, String subTitle, String entryAmount, Boolean noticeVisibility,
            String noticeValue, Boolean isSwitchEntry, Boolean isSwitchEnabled, Boolean isSwitchChecked,
            Boolean isTotalPriceView, int defaultMask) {
        // Bits follow argument order: 1 title, 2 subTitle, 4 entryAmount, 8 noticeVisibility, 0x10
        // noticeValue, 0x20 isSwitchEntry, 0x40 isSwitchEnabled, 0x80 isSwitchChecked, 0x100
        // isTotalPriceView. Example: mask 0x1F8 (504) keeps title, subTitle and entryAmount as
        // passed and defaults the other six.
        Boolean noticeVisibilityValue = (defaultMask & 8) != 0 ? Boolean.FALSE : noticeVisibility;
        Boolean isSwitchEntryValue = (defaultMask & 0x20) != 0 ? Boolean.FALSE : isSwitchEntry;
        Boolean isSwitchEnabledValue = (defaultMask & 0x40) != 0 ? Boolean.FALSE : isSwitchEnabled;
        Boolean isSwitchCheckedValue = (defaultMask & 0x80) != 0 ? Boolean.FALSE : isSwitchChecked;
        Boolean isTotalPriceViewValue = (defaultMask & 0x100) != 0 ? Boolean.FALSE : isTotalPriceView;
        // A clear bit passes the argument through unchanged, null included, so any field can still
        // end up null when its bit is not set.
        String titleValue = (defaultMask & 1) != 0 ? "" : title;
        String subTitleValue = (defaultMask & 2) != 0 ? "" : subTitle;
        String entryAmountValue = (defaultMask & 4) != 0 ? "" : entryAmount;
        String noticeValueValue = (defaultMask & 0x10) != 0 ? "" : noticeValue;
        this.title = titleValue;
        this.subTitle = subTitleValue;
        this.entryAmount = entryAmountValue;
        this.noticeVisibility = noticeVisibilityValue;
        this.noticeValue = noticeValueValue;
        this.isSwitchEntry = isSwitchEntryValue;
        this.isSwitchEnabled = isSwitchEnabledValue;
        this.isSwitchChecked = isSwitchCheckedValue;
        this.isTotalPriceView = isTotalPriceViewValue;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, and null fields print as "null".
        return new StringBuilder("BillSummaryItem(title=").append(title).append(", subTitle=").append(subTitle)
                .append(", entryAmount=").append(entryAmount).append(", noticeVisibility=").append(noticeVisibility)
                .append(", noticeValue=").append(noticeValue).append(", isSwitchEntry=").append(isSwitchEntry)
                .append(", isSwitchEnabled=").append(isSwitchEnabled).append(", isSwitchChecked=")
                .append(isSwitchChecked).append(", isTotalPriceView=").append(isTotalPriceView).append(')')
                .toString();
    }

    /**
     * 511 is 0x1FF with all nine bits set, so every null passed here is replaced: the four strings
     * become "" and the five flags become false.
     */
    public BillSummaryItem() {
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillSummaryItem)) {
            return false;
        }
        BillSummaryItem other = (BillSummaryItem) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only another null.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subTitle, other.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(entryAmount, other.entryAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(noticeVisibility, other.noticeVisibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(noticeValue, other.noticeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSwitchEntry, other.isSwitchEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSwitchEnabled, other.isSwitchEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(isSwitchChecked, other.isSwitchChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(isTotalPriceView, other.isTotalPriceView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running result and multiplies by 31. A null
        // field contributes 0, and the last field is added without a final multiply.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        result = (result + (entryAmount == null ? 0 : entryAmount.hashCode())) * 31;
        result = (result + (noticeVisibility == null ? 0 : noticeVisibility.hashCode())) * 31;
        result = (result + (noticeValue == null ? 0 : noticeValue.hashCode())) * 31;
        result = (result + (isSwitchEntry == null ? 0 : isSwitchEntry.hashCode())) * 31;
        result = (result + (isSwitchEnabled == null ? 0 : isSwitchEnabled.hashCode())) * 31;
        result = (result + (isSwitchChecked == null ? 0 : isSwitchChecked.hashCode())) * 31;
        return result + (isTotalPriceView == null ? 0 : isTotalPriceView.hashCode());
    }
}
