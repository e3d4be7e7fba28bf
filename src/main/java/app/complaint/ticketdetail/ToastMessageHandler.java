/*
 * Shows a message string from the ticket detail flow as a short toast, then closes the fragment's
 * bottom sheet through dismissSheet. The sheet is closed whether or not a toast could be shown. It
 * returns Unit so it can be used as a Kotlin one-argument function.
 */
package app.complaint.ticketdetail;

import android.widget.Toast;
import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class ToastMessageHandler extends Lambda implements Function1 {
    public final ObtaTixDetailFragment fragment;

    public ToastMessageHandler(ObtaTixDetailFragment obtaTixDetailFragment) {
        super(1);
        this.fragment = obtaTixDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        // The context is null once the fragment is detached; the toast is then skipped, but the
        // sheet is still dismissed.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        ObtaTixDetailFragment.dismissSheet(this.fragment);
        return Unit.INSTANCE;
    }
}
