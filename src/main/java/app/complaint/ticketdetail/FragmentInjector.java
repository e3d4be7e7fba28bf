package app.complaint.ticketdetail;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;

/**
 * Implemented by the component that generatedComponent() returns. HiltBaseFragment calls it at most once per
 * fragment instance.
 */
public interface FragmentInjector {
    void injectFragment(ObtaTixDetailFragment obtaTixDetailFragment);
}
