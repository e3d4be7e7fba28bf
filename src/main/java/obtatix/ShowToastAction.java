package obtatix;

import android.content.Context;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import ui.ViewUtils;

/**
 * Shows the received message as a toast using the fragment's context.
 */
public final class ShowToastAction extends k_2 implements l_2 {
    public final ComplaintTicketsFragment this$0;

    public ShowToastAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.this$0 = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.e(str, "it");
        Context context = this.this$0.getContext();
        // Once detached there is no context, and the message is dropped without error.
        if (context != null) {
            ViewUtils.showToast(context, str, 0);
        }
        return n_2.a;
    }
}
