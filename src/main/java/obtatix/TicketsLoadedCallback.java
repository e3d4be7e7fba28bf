/*
 * Receives a page of loaded tickets and adds it to the list. It marks loading complete, appends
 * the page to the adapter's items and reports only the inserted range. If the page is short, it
 * ends pagination. A missing pagination or adapter throws Kotlin's uninitialized-property
 * exception, so this must run only after the fragment has set both.
 */
package obtatix;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.complaints.ObtaTixAdapter;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class TicketsLoadedCallback extends Lambda implements Function1 {
    public final ComplaintTicketsFragment fragment;

    public TicketsLoadedCallback(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.fragment = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        PaginatedRecyclerView.Pagination pagination = this.fragment.pagination;
        if (pagination != null) {
            // Called first, so loading is marked complete even when the page is empty.
            pagination.notifyLoadingCompleted();
            ObtaTixAdapter obtaTixAdapter = this.fragment.adapter;
            if (obtaTixAdapter != null) {
                // addAll reports no change for an empty list, so no insertion is announced in that
                // case.
                if (obtaTixAdapter.items.addAll(list)) {
                    // The whole added range is reported; e.g. 10 items plus 5 new
                    // reports indexes 10 to 14.
                    obtaTixAdapter.notifyItemRangeInserted(obtaTixAdapter.items.size() - list.size(), list.size());
                }
                // Fewer than a full page means there is nothing more to load
                if (list.size() < 15) {
                    // Reads the field again instead of reusing the local above. For example, a
                    // page of 9 tickets ends pagination, while a page of exactly 15 leaves more
                    // pages to request.
                    PaginatedRecyclerView.Pagination currentPagination = this.fragment.pagination;
                    if (currentPagination != null) {
                        currentPagination.notifyPaginationFinished();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pagination");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagination");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
