/*
 * Runs the bulk delete. When invoked with no arguments, it starts a coroutine in the view model's
 * scope that calls deleteAllItems on the fragment's view model.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.prescription.PrescriptionViewModel;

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
        // viewModelScope ties the work to the view model, so it is cancelled when the view model
        // is cleared, not when the fragment's view goes away. launch returns at once, before the
        // deletion finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteAllItemsCoroutineKt.deleteAllItems(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
