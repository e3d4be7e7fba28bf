/*
 * Bound reference to the fragment's deleteItem. It receives the image model to delete and, instead
 * of deleting at once, shows a confirmation dialog whose accept action is a DeleteImageAction for
 * that model.
 */
package app.helpandsupport.ordercomplaint;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import app.core.ConfigDialogHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeleteImageHandler extends FunctionReferenceImpl implements Function1 {
        public DeleteImageHandler(Object receiver) {
            // Arity 1 with the fragment as receiver; the name and signature strings identify the
            // referenced method for equality and reflection.
            super(1, receiver, OrderComplaintFragment.class, "deleteItem", "deleteItem(Lcom/melvotra/shop/helpandsupport/ordercomplaint/ComplaintsImageModel;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            ComplaintImageModel complaintImageModel = (ComplaintImageModel) obj;
            OrderComplaintFragment orderComplaintFragment = (OrderComplaintFragment) this.receiver;
            ViewDataBinding viewDataBinding = orderComplaintFragment.binding;
            // Reads the fragment's binding, so this must run only while the fragment's view and
            // binding exist.
            Context context = viewDataBinding.getRoot().getContext();
            DeleteImageAction deleteImageAction = new DeleteImageAction(orderComplaintFragment, complaintImageModel);
            ViewDataBinding viewDataBinding2 = orderComplaintFragment.binding;
            String string = viewDataBinding2.getRoot().getContext().getString(com.melvotra.shop.R.string.delete_image);
            // Ask for confirmation; the delete runs only when the user accepts.
            ConfigDialogHelper.showDialogWithDefaults(context, deleteImageAction, string, null, null, null, 120);
            return Unit.INSTANCE;
        }
}
