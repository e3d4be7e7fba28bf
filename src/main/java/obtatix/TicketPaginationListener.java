/*
 * Loads another page of complaint tickets when the paginated list asks for more. onPaginate starts
 * a coroutine in the fragment view model's scope that runs FetchTicketsCoroutine with the
 * requested page number. Nothing is fetched while ShopHelper reports the user as logged out.
 */
package obtatix;

import androidx.lifecycle.ViewModelKt;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import app.inapp.core.ShopHelper;

import helpdesk.tickets.coroutines.FetchTicketsCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TicketPaginationListener extends PaginatedRecyclerView.Pagination {
    public final ComplaintTicketsFragment fragment;

    public TicketPaginationListener(ComplaintTicketsFragment complaintTicketsFragment) {
        this.fragment = complaintTicketsFragment;
    }

    @Override
    public final void onPaginate(int i) {
        if (ShopHelper.isLoggedIn()) {
            ObtaTixViewModel viewModel = this.fragment.getViewModel();
            // viewModelScope ties the fetch to the view model's lifetime, so clearing the view
            // model cancels it. The page number is passed through unchanged.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FetchTicketsCoroutine(viewModel, i).fetchTickets(cont));
        }
    }
}
