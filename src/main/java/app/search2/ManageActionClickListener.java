/*
 * Runs one of four click actions chosen by type, casting target and argument to what each branch
 * needs. Type 1 reports through the confirmation dialog's result callback, then sends an order
 * cancel request. Type 2 forwards an image to the image adapter's click callback. Type 3 builds a
 * rounded confirmation dialog before deleting a saved address. Any other value, 0 included,
 * dismisses an alert dialog and then runs a stored callback. The objects given to the constructor
 * must match the type, or the cast fails.
 */
package app.search2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.orders.OrderConfirmationDialog;
import app.orders.CancelOrderCallback2;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.address.DeleteAddressAction;

import app.auth.flow.DialogClickListener;



import app.network.ApiProvider;
import app.network.ApiService;

import app.warning2.TextProvider;

import app.prescription.ImageAdapter;
import app.prescription.ImageModel;

import app.core.ConfigDialogHelper;


import app.complaint.ticketdetail.ClickDispatcher;

import app.wallet.CardUiModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AlertDialog;

// Click handler shared by several screens; the type picks the action that runs.
public final class ManageActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        // There is no case 0, so type 0 falls through to the default dismiss-and-run branch.
        switch (type) {
            case 1: {
                OrderConfirmationDialog dialog = (OrderConfirmationDialog) target;
                OrderModel order = (OrderModel) argument;
                OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(order, "$orderModel");
                long orderId = order.getOrderId();
                Unit unit = null;
                // onResult is the static field on OrderConfirmationDialog, not a member of this
                // dialog instance. When it is set, it is called with (false, true) before the
                // cancel request is sent.
                Function2 onResult = OrderConfirmationDialog.onResult;
                if (onResult != null) {
                    unit = (Unit) onResult.invoke(false, true);
                }
                // The cancel request is enqueued asynchronously, and CancelOrderCallback2 gets the
                // dialog to handle the response.
                ApiService api = ApiProvider.INSTANCE.getApi();
                TextProvider authDependency = dialog.sessionProvider;
                if (authDependency != null) {
                    api.cancelOrder(authDependency.getAuthorization(), orderId).enqueue(new CancelOrderCallback2(dialog));
                } else {
                    // When sessionProvider was never set, the click ends with
                    // UninitializedPropertyAccessException and no request is sent.
                    Intrinsics.throwUninitializedPropertyAccessException("authDependency");
                    throw null;
                }
                return;
            }
            case 2: {
                ImageAdapter adapter = (ImageAdapter) target;
                ImageModel image = (ImageModel) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                // onItemClick is invoked directly with the tapped image, without a null check.
                adapter.onItemClick.invoke(image);
                return;
            }
            case 3: {
                AddressesFragment fragment = (AddressesFragment) target;
                UserAddress address = (UserAddress) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(address, "$item");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The delete action is only built here; it runs when the user presses the yes
                // button.
                DeleteAddressAction deleteAction = new DeleteAddressAction(fragment, address);
                // Example: a label of Home gives "Are you sure to delete Home Location?".
                String title = new StringBuilder("Are you sure to delete ").append(address.getLabel()).append(" Location?").toString();
                Intrinsics.checkNotNullParameter(title, "title");
                // The view is inflated with no parent because the dialog builder attaches it.
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_custom_view, null);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog);
                builder.setView(dialogView);
                Dialog dialog = builder.create();
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.dialog_bg_rounded);
                // The rounded background is inset 10 px on the left, right and bottom, and 0 px at
                // the top.
                InsetDrawable insetDrawable = new InsetDrawable(drawable, 10, 0, 10, 10);
                Window window = dialog.getWindow();
                // When no window is returned, the dialog keeps its default background.
                if (window != null) {
                    window.setBackgroundDrawable(insetDrawable);
                }
                ((TextView) dialogView.findViewById(R.id.tvLabel)).setText(title);
                // The no button gets only the dialog, so it has no reach to the delete action.
                dialogView.findViewById(R.id.btnNo).setOnClickListener(new ClickDispatcher(dialog, 10));
                Button yesButton = (Button) dialogView.findViewById(R.id.btnYes);
                // The yes button carries both the delete action and the dialog. Its text from the
                // layout is then replaced with YES, DELETE.
                yesButton.setOnClickListener(new DialogClickListener(deleteAction, dialog, 3));
                yesButton.setText("YES, DELETE");
                dialog.show();
                return;
            }
            default: {
                AlertDialog dialog = (AlertDialog) target;
                Function0 listener = (Function0) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The dialog is dismissed first, so the listener runs after the dismissal has
                // started.
                dialog.dismiss();
                listener.invoke();
                return;
            }
        }
    }

    /**
     * Arguments come in the order target, argument, type; the type is stored without a range
     * check.
     */
    public ManageActionClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
