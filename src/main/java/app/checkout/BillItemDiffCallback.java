/*
 * DiffUtil callback for bill summary rows. Two items are the same row when their titles are equal,
 * and unchanged when the whole items are equal.
 */
package app.checkout;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BillItemDiffCallback extends DiffUtil.ItemCallback<BillSummaryItem> {
    @Override
    public final boolean areContentsTheSame(BillSummaryItem billSummaryItem, BillSummaryItem billSummaryItem2) {
        Intrinsics.checkNotNullParameter(billSummaryItem, "oldItem");
        Intrinsics.checkNotNullParameter(billSummaryItem2, "newItem");
        return Intrinsics.areEqual(billSummaryItem, billSummaryItem2);
    }

    @Override
    public final boolean areItemsTheSame(BillSummaryItem billSummaryItem, BillSummaryItem billSummaryItem2) {
        Intrinsics.checkNotNullParameter(billSummaryItem, "oldItem");
        Intrinsics.checkNotNullParameter(billSummaryItem2, "newItem");
        // Two rows with the same title but different amounts count as one row whose content
        // changed, so the row is rebound rather than removed and inserted.
        return Intrinsics.areEqual(billSummaryItem.title, billSummaryItem2.title);
    }
}
