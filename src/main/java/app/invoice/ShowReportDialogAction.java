/*
 * Handles a Unit event by disabling the report-an-issue button and showing a RequestRefundDialog
 * that cannot be cancelled, on the parent fragment manager. Confirming runs ReloadInvoiceAction;
 * cancelling runs EnableReportButtonAction, which turns the button back on. Both callbacks hold
 * the same fragment that this action holds.
 */
package app.invoice;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.InvoiceBinding;
import com.melvotra.shop.invoice.InvoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowReportDialogAction extends Lambda implements Function1 {

    public final InvoiceFragment fragment;

    public ShowReportDialogAction(InvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InvoiceBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        final View btnReport = binding.viewTransactionDetailsId.btnReportAnIssue;
        Intrinsics.checkNotNullExpressionValue(btnReport, "binding.viewTransactionDetailsId.btnReportAnIssue");
        // Disabled before the dialog appears, so the button cannot open a second dialog while this
        // one is showing; the cancel callback re-enables it.
        btnReport.setEnabled(false);
        RequestRefundDialog.Companion companion = RequestRefundDialog.Companion;
        InvoiceFragment invoiceFragment = fragment;
        // Uses the parent's manager, so the dialog is added beside this fragment rather than as
        // its child.
        FragmentManager parentFragmentManager = invoiceFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "this@InvoiceFragment.parentFragmentManager");
        ReloadInvoiceAction reloadInvoiceAction = new ReloadInvoiceAction(invoiceFragment);
        EnableReportButtonAction enableReportButtonAction = new EnableReportButtonAction(invoiceFragment);
        RequestRefundDialog dialog = new RequestRefundDialog();
        dialog.setOnConfirm(reloadInvoiceAction);
        dialog.setOnCancel(enableReportButtonAction);
        // With cancelable false, back presses and taps outside do not dismiss the dialog; closing
        // it is left to the dialog's own controls.
        dialog.setCancelable(false);
        // Every dialog shown here uses the same fixed tag, "javaClass".
        dialog.show(parentFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
