/*
 * Click handler for the complaint ticket list: given a ticket number, it navigates from the list
 * fragment to that ticket's detail screen.
 */
package obtatix;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;




import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenTicketDetailAction extends Lambda implements Function1 {
    public final ComplaintTicketsFragment fragment;

    public OpenTicketDetailAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.fragment = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null ticket number throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(str, "it");
        AppUtils.navigateFragment(this.fragment, new ComplaintTicketsToDetailAction(str), null);
        return Unit.INSTANCE;
    }
}
