package app.prescription;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;

public final class DeleteImageReference extends sm.g_2 implements rm.l_2 {
    public DeleteImageReference(Object receiver) {
        super(1, receiver, PrescriptionFragment.class, "deleteItem", "deleteItem(Lcom/melvotra/shop/prescription/ImageModel;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        ImageModel imageModel = (ImageModel) obj;
        sm.i_2.e(imageModel, "p0");
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        // The binding must be set, and it is checked again before the message is read.
        ViewDataBinding viewDataBinding = prescriptionFragment.binding;
        if (viewDataBinding != null) {
            Context context = viewDataBinding.getRoot().getContext();
            sm.i_2.d(context, "binding.root.context");
            // The action is built now but runs later. It captures the fragment and the chosen
            // model.
            DeleteImageAction deleteImageAction = new DeleteImageAction(prescriptionFragment, imageModel);
            ViewDataBinding viewDataBinding2 = prescriptionFragment.binding;
            if (viewDataBinding2 != null) {
                String string = viewDataBinding2.getRoot().getContext().getString(R.string.delete_image);
                sm.i_2.d(string, "binding.root.context.get…ng(R.string.delete_image)");
                // Both the context and the message text come from the binding's root view.
                sm.e0_2.g(context, deleteImageAction, string, null, null, null, 120);
                return gm.n_2.a;
            }
            sm.i_2.k("binding");
            throw null;
        }
        sm.i_2.k("binding");
        throw null;
    }
}
