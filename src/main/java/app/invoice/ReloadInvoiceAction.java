package app.invoice;

import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Lambda;
import com.melvotra.shop.invoice.InvoiceFragment;
import com.melvotra.shop.invoice.InvoiceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The refund dialog runs this as onConfirm. It takes no arguments and returns Unit.
 */
public final class ReloadInvoiceAction extends Lambda implements Function0 {

    public final InvoiceFragment fragment;

    public ReloadInvoiceAction(InvoiceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        InvoiceFragment invoiceFragment = fragment;
        InvoiceFragment.Companion companion = InvoiceFragment.Companion;
        // The view model is read when the action runs, not when it is built.
        InvoiceViewModel model = invoiceFragment.getViewModel();
        v0_2.L(model.coroutineScope, null, 0, new RequestOrderRefundCoroutine(model, null), 3);
        return Unit.INSTANCE;
    }
}
