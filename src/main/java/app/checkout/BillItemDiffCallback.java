package app.checkout;

import androidx.recyclerview.widget.DiffUtil;

public final class BillItemDiffCallback extends DiffUtil.ItemCallback<BillSummaryItem> {
    @Override
    public final boolean areContentsTheSame(BillSummaryItem billSummaryItem, BillSummaryItem billSummaryItem2) {
        sm.i_2.e(billSummaryItem, "oldItem");
        sm.i_2.e(billSummaryItem2, "newItem");
        return sm.i_2.a(billSummaryItem, billSummaryItem2);
    }

    @Override
    public final boolean areItemsTheSame(BillSummaryItem billSummaryItem, BillSummaryItem billSummaryItem2) {
        sm.i_2.e(billSummaryItem, "oldItem");
        sm.i_2.e(billSummaryItem2, "newItem");
        // Rows are identified by title alone, so bill lines sharing a title are treated as the
        // same row. Only their contents are then compared.
        return sm.i_2.a(billSummaryItem.title, billSummaryItem2.title);
    }
}
