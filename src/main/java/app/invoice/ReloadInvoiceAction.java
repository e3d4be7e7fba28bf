/*
 * Zero-argument callback used as the refund dialog's confirm action. It gets the fragment's view
 * model, launches a RequestOrderRefundCoroutine on that model's coroutineScope, and returns Unit
 * without waiting.
 */
package app.invoice;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import com.melvotra.shop.invoice.InvoiceFragment;
import com.melvotra.shop.invoice.InvoiceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
        InvoiceViewModel model = invoiceFragment.getViewModel();
        // CoroutineStart.DEFAULT schedules the coroutine immediately. It runs in the model's
        // scope, so its lifetime follows the model rather than this fragment.
        BuildersKt.launch(model.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RequestOrderRefundCoroutine(model));
        return Unit.INSTANCE;
    }
}
