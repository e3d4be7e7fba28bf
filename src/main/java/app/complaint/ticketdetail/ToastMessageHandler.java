package app.complaint.ticketdetail;

import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

/**
 * Shows the message as a toast only while the fragment has a context. The sheet is dismissed
 * either way, even when no toast appears.
 */
public final class ToastMessageHandler extends k_2 implements l_2 {
    public final ObtaTixDetailFragment fragment;

    public ToastMessageHandler(ObtaTixDetailFragment obtaTixDetailFragment) {
        super(1);
        this.fragment = obtaTixDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.e(str, "message");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, str, 0);
        }
        ObtaTixDetailFragment.dismissSheet(this.fragment);
        return n_2.a;
    }
}
