/*
 * Shows a message string as a short toast for the complaint tickets fragment.
 */
package obtatix;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.ComplaintTicketsFragment;




import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowToastAction extends Lambda implements Function1 {
    public final ComplaintTicketsFragment fragment;

    public ShowToastAction(ComplaintTicketsFragment complaintTicketsFragment) {
        super(1);
        this.fragment = complaintTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // getContext can return null once the fragment is detached. In that case the message is
        // dropped instead of causing a failure.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, str, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
