/*
 * One-argument callback that takes a Boolean. True re-enables the report-an-issue button; false
 * leaves the button as it is, so this callback never disables it.
 */
package app.invoice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.InvoiceBinding;
import com.melvotra.shop.invoice.InvoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReportButtonToggleAction extends Lambda implements Function1 {

    public final InvoiceFragment fragment;

    public ReportButtonToggleAction(InvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        boolean enable = ((Boolean) obj).booleanValue();
        if (enable) {
            InvoiceBinding binding = fragment.binding;
            // A missing binding throws here, before the button is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            final View btnReport = binding.viewTransactionDetailsId.btnReportAnIssue;
            Intrinsics.checkNotNullExpressionValue(btnReport, "binding.viewTransactionDetailsId.btnReportAnIssue");
            btnReport.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
