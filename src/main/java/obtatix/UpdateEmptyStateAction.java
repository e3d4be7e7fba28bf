package obtatix;

import android.widget.TextView;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.complaints.ObtaTixAdapter;

import app.databinding.PaginatedListBinding3;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import ui.ViewUtils;

/**
 * Ignores its argument's content, calls pagination.b(), then shows the empty text only when the
 * adapter holds no tickets.
 */
public final class UpdateEmptyStateAction extends k_2 implements l_2 {
    public final ComplaintTicketsFragment this$0;

    public UpdateEmptyStateAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.this$0 = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((n_2) obj, "it");
        PaginatedRecyclerView.h_2 pagination = this.this$0.pagination;
        if (pagination != null) {
            // This runs before the empty check, so it happens even when tickets are listed.
            pagination.b();
            ObtaTixAdapter obtaTixAdapter = this.this$0.adapter;
            if (obtaTixAdapter == null) {
                i_2.k("adapter");
                throw null;
            } else if (obtaTixAdapter.items.isEmpty()) {
                PaginatedListBinding3 binding = this.this$0.binding;
                if (binding == null) {
                    i_2.k("binding");
                    throw null;
                }
                TextView textView = binding.emptyView;
                i_2.d(textView, "binding.empty");
                // This action only makes the empty view visible and never hides it again.
                ViewUtils.setVisible(textView, true);
            }
        } else {
            i_2.k("pagination");
            throw null;
        }
        return n_2.a;
    }
}
