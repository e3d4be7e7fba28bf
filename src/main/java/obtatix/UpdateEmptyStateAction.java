/*
 * Handles a Unit event for the complaint tickets fragment by ending pagination and, if needed,
 * showing the empty view. It reads pagination, adapter and binding from the fragment in that
 * order. It throws Kotlin's uninitialized-property exception at the first of these that is unset.
 */
package obtatix;

import android.widget.TextView;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.complaints.ObtaTixAdapter;

import app.databinding.PaginatedListBinding3;




import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument's content, calls pagination.notifyPaginationFinished(), then shows the empty text only when the
 * adapter holds no tickets.
 */
public final class UpdateEmptyStateAction extends Lambda implements Function1 {
    public final ComplaintTicketsFragment fragment;

    public UpdateEmptyStateAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.fragment = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the argument's nullness is checked, so a null event throws before any state
        // changes.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        PaginatedRecyclerView.Pagination pagination = this.fragment.pagination;
        if (pagination != null) {
            // Runs before the empty check, so pagination ends whether or not the list has items.
            pagination.notifyPaginationFinished();
            ObtaTixAdapter obtaTixAdapter = this.fragment.adapter;
            if (obtaTixAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (obtaTixAdapter.items.isEmpty()) {
                PaginatedListBinding3 binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.emptyView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.empty");
                ViewUtils.setVisible(textView, true);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagination");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
