package obtatix;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.inapp.core.ShopHelper;

import helpdesk.tickets.coroutines.FetchTicketsCoroutine;

/**
 * Requests page i of tickets through the view model, but only for a logged-in user.
 */
public final class TicketPaginationListener extends PaginatedRecyclerView.h_2 {
    public final ComplaintTicketsFragment this$0;

    public TicketPaginationListener(ComplaintTicketsFragment complaintTicketsFragment) {
        this.this$0 = complaintTicketsFragment;
    }

    @Override
    public final void d(int i) {
        // When not logged in, no fetch starts and nothing else happens.
        if (ShopHelper.isLoggedIn()) {
            ObtaTixViewModel viewModel = this.this$0.getViewModel();
            v0_2.L(v0_2.F(viewModel), null, 0, new FetchTicketsCoroutine(viewModel, i, null), 3);
        }
    }
}
