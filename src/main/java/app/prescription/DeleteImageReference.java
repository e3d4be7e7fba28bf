/*
 * Bound reference to the fragment's deleteItem method. Given an ImageModel, it opens a
 * confirmation dialog whose action is a DeleteImageAction for that image, so nothing is removed
 * until the dialog runs that action.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;
import app.core.ConfigDialogHelper;

public final class DeleteImageReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a PrescriptionFragment, because invoke casts it. The name and signature
     * strings describe the reference for reflection and equality checks.
     */
    public DeleteImageReference(Object receiver) {
        super(1, receiver, PrescriptionFragment.class, "deleteItem", "deleteItem(Lcom/melvotra/shop/prescription/ImageModel;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageModel imageModel = (ImageModel) obj;
        Intrinsics.checkNotNullParameter(imageModel, "p0");
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        // The binding is read twice: once for the dialog's context and once for the title text. If
        // either read finds it unset, the call ends in an UninitializedPropertyAccessException
        // naming binding.
        ViewDataBinding viewDataBinding = prescriptionFragment.binding;
        if (viewDataBinding != null) {
            Context context = viewDataBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            DeleteImageAction deleteImageAction = new DeleteImageAction(prescriptionFragment, imageModel);
            ViewDataBinding viewDataBinding2 = prescriptionFragment.binding;
            if (viewDataBinding2 != null) {
                String string = viewDataBinding2.getRoot().getContext().getString(R.string.delete_image);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ng(R.string.delete_image)");
                ConfigDialogHelper.showDialogWithDefaults(context, deleteImageAction, string, null, null, null, 120);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
