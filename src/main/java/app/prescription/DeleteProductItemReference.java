/*
 * Bound reference to the fragment's deleteProductItem method. Given a Product, it launches a
 * coroutine in the view model's scope that calls deleteItem with that product, without asking the
 * user first.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.prescription.PrescriptionViewModel;

public final class DeleteProductItemReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a PrescriptionFragment, because invoke casts it without a check.
     */
    public DeleteProductItemReference(Object receiver) {
        super(1, receiver, PrescriptionFragment.class, "deleteProductItem", "deleteProductItem(Lcom/melvotra/shop/data/Product;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "p0");
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        int defaultCode = PrescriptionFragment.DEFAULT_CODE;
        PrescriptionViewModel viewModel = prescriptionFragment.getViewModel();
        // launch returns immediately, so invoke finishes before the product is deleted. The work
        // is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteItemCoroutineKt.deleteItem(viewModel, product, continuation));
        return Unit.INSTANCE;
    }
}
