package obtatix;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import app.util2.AppUtils;

/**
 * Opens the detail screen for the ticket number it receives, passing that number as the navigation
 * argument.
 */
public final class OpenTicketDetailAction extends k_2 implements l_2 {
    public final ComplaintTicketsFragment this$0;

    public OpenTicketDetailAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.this$0 = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.e(str, "it");
        AppUtils.navigateFragment(this.this$0, new ComplaintTicketsToDetailAction(str), null);
        return n_2.a;
    }
}
