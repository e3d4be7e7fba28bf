/*
 * Zero-argument callback that re-enables the fragment's report-an-issue button and returns Unit.
 * ShowReportDialogAction passes it to the refund dialog as its cancel action.
 */
package app.invoice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.InvoiceBinding;
import com.melvotra.shop.invoice.InvoiceFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EnableReportButtonAction extends Lambda implements Function0 {

    public final InvoiceFragment fragment;

    public EnableReportButtonAction(InvoiceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        InvoiceBinding binding = fragment.binding;
        // A null binding means the view is not set up. The helper throws, so the assignment after
        // it never takes effect.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final View btnReport = binding.viewTransactionDetailsId.btnReportAnIssue;
        Intrinsics.checkNotNullExpressionValue(btnReport, "binding.viewTransactionDetailsId.btnReportAnIssue");
        btnReport.setEnabled(true);
        return Unit.INSTANCE;
    }
}
