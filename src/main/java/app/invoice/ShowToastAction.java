/*
 * One-argument callback that shows its non-null String argument as a short toast through
 * ViewUtils, using the fragment's context.
 */
package app.invoice;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.melvotra.shop.invoice.InvoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.ViewUtils;

public final class ShowToastAction extends Lambda implements Function1 {

    public final InvoiceFragment fragment;

    public ShowToastAction(InvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InvoiceFragment invoiceFragment = fragment;
        // requireContext throws when the fragment is not attached, so a message that arrives after
        // detach fails here instead of being shown.
        Context requireContext = invoiceFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ViewUtils.showToast(requireContext, it, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
