/*
 * Handles a Unit event by asking the user to confirm removing everything. It opens a yes/no dialog
 * built from string resources and hands it a DeleteAllAction, which performs the deletion only if
 * the dialog runs it.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;
import app.core.ConfigDialogHelper;

public final class ConfirmDeleteAllAction extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public ConfirmDeleteAllAction(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        PrescriptionFragment prescriptionFragment = this.fragment;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached to its host.
        Context requireContext = prescriptionFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ConfigDialogHelper.showDialogWithResIds(requireContext, R.string.delete_all, R.string.delete_all_message, R.string.yes, R.string.no, new DeleteAllAction(prescriptionFragment), 32);
        return Unit.INSTANCE;
    }
}
