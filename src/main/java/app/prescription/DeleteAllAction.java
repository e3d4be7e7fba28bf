package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.prescription.PrescriptionViewModel;

/**
 * Takes no arguments. ConfirmDeleteAllAction passes it to the delete-all prompt.
 */
public final class DeleteAllAction extends Lambda implements Function0 {
    public final PrescriptionFragment fragment;

    public DeleteAllAction(PrescriptionFragment prescriptionFragment) {
        super(0);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Object invoke() {
        PrescriptionFragment prescriptionFragment = this.fragment;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        PrescriptionViewModel viewModel = prescriptionFragment.getViewModel();
        // Hands the work to DeleteAllItemsCoroutine, built for the fragment's view model.
        v0_2.L(v0_2.F(viewModel), null, 0, new DeleteAllItemsCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
