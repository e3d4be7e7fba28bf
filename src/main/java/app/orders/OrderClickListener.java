/*
 * One click listener class serves several screens: actionId chooses the behavior, and first and
 * second carry the two values that behavior needs, cast to the types each case expects. Case 0
 * closes an order alert, runs the shared onCancelOrder callback and logs a track-order event. Case
 * 1 hands a product to its adapter's click callback. Case 2 opens the address editor for an
 * address. Case 3 checks a password-reset form and sends it. Any other id runs a delete callback
 * and closes its alert. The values given at construction must match the types the chosen case
 * casts to, or onClick throws ClassCastException.
 */
package app.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.request.UpdatePassRequest;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.auth.ForgotPasswordActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import app.analytics.ShopView;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiProvider;
import app.prescription.ProductAdapter;
import app.account3.ForgotPasswordCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ViewUtils;

public final class OrderClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, 2 and 3 each have their own case, and every other value
     * falls through to the delete action.
     */
    public final int actionId;
    /**
     * Typed as Object so one class can hold any pair; what first and second mean depends on
     * actionId.
     */
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 3 uses this. It works as a pass flag: it starts at 1, and any failed check
        // sets it to 0, so the request is sent only when every check passes.
        int i = 1;
        switch (actionId) {
            case 0:
                final OrderConfirmationDialog confirmationDialog = (OrderConfirmationDialog) this.first;
                final AlertDialog dialog = (AlertDialog) this.second;
                OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The flag is set before the alert is dismissed, so it already reads true during
                // the dismissal.
                confirmationDialog.trackClicked = true;
                dialog.dismiss();
                Function0<Unit> cancelAction = OrderConfirmationDialog.onCancelOrder;
                if (cancelAction != null) {
                    cancelAction.invoke();
                }
                ShopView shopView = confirmationDialog.eventLogger;
                if (shopView != null) {
                    // The event is logged only after the dismiss and the cancel callback have run.
                    // If no logger is assigned, this branch throws after those steps have already
                    // happened.
                    ShopView.ShopViewDefaults.logEvent(shopView, "CLICKED_TRACK_ORDER", false, false, false, null, 30, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                    throw null;
                }
            case 1:
                ProductAdapter productAdapter = (ProductAdapter) this.first;
                Product product = (Product) this.second;
                int viewType = ProductAdapter.ProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // The product is handed to the adapter's own click callback; this listener does
                // nothing else with it.
                productAdapter.onProductClick.invoke(product);
                return;
            case 2:
                AddressesFragment addressesFragment = (AddressesFragment) this.first;
                UserAddress item = (UserAddress) this.second;
                Intrinsics.checkNotNullParameter(addressesFragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ShopView.ShopViewDefaults.logEvent(addressesFragment.getEventLogger(), "CLICKED_EDIT_ADDRESS", false, false, false, null, 30, null);
                Activity requireActivity = addressesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AddAddressActivity.Companion companion2 = AddAddressActivity.Companion;
                Bundle bundle = new Bundle();
                // The address goes to the editor as a serializable extra, together with a flag
                // that marks the screen as an edit.
                bundle.putSerializable("EXTRA_ADDRESS", item);
                bundle.putBoolean("arg_is_edit", true);
                Intent intent = new Intent(requireActivity, AddAddressActivity.class);
                intent.putExtras(bundle);
                requireActivity.startActivity(intent);
                // Fade animations replace the default transition into the editor screen.
                requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case 3:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.first;
                String username = (String) this.second;
                int requestCode = ForgotPasswordActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // Both field errors are cleared first, so errors from an earlier attempt do not
                // remain after this round of checks.
                int passwordLayoutId = R.id.textInputLayoutPassword;
                ((TextInputLayout) forgotPasswordActivity.findViewById(passwordLayoutId)).setError(null);
                int confirmLayoutId = R.id.confirmPasswordTextInputLayout;
                ((TextInputLayout) forgotPasswordActivity.findViewById(confirmLayoutId)).setError(null);
                TextInputEditText etNewPassword = (TextInputEditText) forgotPasswordActivity.findViewById(R.id.etNewPassword);
                Intrinsics.checkNotNullExpressionValue(etNewPassword, "etNewPassword");
                String password = ViewUtils.trimmedText(etNewPassword);
                TextInputEditText etConfirmPwd = (TextInputEditText) forgotPasswordActivity.findViewById(R.id.etConfirmPwd);
                Intrinsics.checkNotNullExpressionValue(etConfirmPwd, "etConfirmPwd");
                String verifyPassword = ViewUtils.trimmedText(etConfirmPwd);
                int etPin = R.id.etPin;
                String codeText;
                // A pin text "  123 " trims to "123" and passes the length check; a null pin text
                // becomes "" and fails it.
                if (((SquarePinField) forgotPasswordActivity.findViewById(etPin)).getText() != null) {
                    String pinText = String.valueOf(((SquarePinField) forgotPasswordActivity.findViewById(etPin)).getText());
                    // Strip characters up to ' ' from both ends of the entered code.
                    int end = pinText.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        // Any character with code 32 or below counts as blank, so control
                        // characters are stripped as well as spaces. start moves forward to the
                        // first non-blank character, then end moves back to the last one.
                        boolean isBlank = Intrinsics.compare(pinText.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    // If every character is blank, start passes end and the result is empty; "   "
                    // ends with start 3 and end 2, giving subSequence(3, 3).
                    codeText = pinText.subSequence(start, end + 1).toString();
                } else {
                    codeText = "";
                }
                // Checks run in order and stop at the first failure: the code must have at least 3
                // characters after trimming, then the new password must be non-empty and at least
                // 4 characters, then the confirmation must be non-empty, and finally the two
                // passwords must match. Only the failing field gets focus and an error.
                if (!(codeText.length() == 0) && codeText.length() >= 3) {
                    if (!(password.length() == 0)) {
                        if (password.length() < 4) {
                            ((TextInputLayout) forgotPasswordActivity.findViewById(passwordLayoutId)).requestFocus();
                            ((TextInputLayout) forgotPasswordActivity.findViewById(passwordLayoutId)).setError(forgotPasswordActivity.getString(R.string.new_password_length));
                            i = 0;
                        } else {
                            TextInputEditText etConfirmPwd2 = (TextInputEditText) forgotPasswordActivity.findViewById(R.id.etConfirmPwd);
                            Intrinsics.checkNotNullExpressionValue(etConfirmPwd2, "etConfirmPwd");
                            if (!(ViewUtils.trimmedText(etConfirmPwd2).length() == 0)) {
                                // Both values were trimmed when read, so "abcd " and "abcd" count
                                // as equal.
                                if (!Intrinsics.areEqual(password, verifyPassword)) {
                                    ((TextInputLayout) forgotPasswordActivity.findViewById(confirmLayoutId)).requestFocus();
                                    ((TextInputLayout) forgotPasswordActivity.findViewById(confirmLayoutId)).setError(forgotPasswordActivity.getString(R.string.password_missmatched));
                                    i = 0;
                                }
                            } else {
                                ((TextInputLayout) forgotPasswordActivity.findViewById(confirmLayoutId)).requestFocus();
                                ((TextInputLayout) forgotPasswordActivity.findViewById(confirmLayoutId)).setError(forgotPasswordActivity.getString(R.string.c_password_empty));
                                i = 0;
                            }
                        }
                    } else {
                        ((TextInputLayout) forgotPasswordActivity.findViewById(passwordLayoutId)).requestFocus();
                        ((TextInputLayout) forgotPasswordActivity.findViewById(passwordLayoutId)).setError(forgotPasswordActivity.getString(R.string.new_password_empty));
                        i = 0;
                    }
                } else {
                    ((SquarePinField) forgotPasswordActivity.findViewById(etPin)).requestFocus();
                    App.Helper helper = App.helper;
                    App.Helper.showToast("Please enter the verification code you received over SMS");
                    i = 0;
                }
                // The button is disabled and the loader shown before the request is queued, so the
                // button cannot be tapped again while the request is pending.
                if (i != 0) {
                    ((Button) forgotPasswordActivity.findViewById(R.id.btnUpdatePassword)).setEnabled(false);
                    forgotPasswordActivity.showLoader();
                    if (username == null) {
                        // A null username is sent as an empty string instead of stopping the
                        // request.
                        username = "";
                    }
                    String pinCode = String.valueOf(((SquarePinField) forgotPasswordActivity.findViewById(R.id.etPin)).getText());
                    TextInputEditText etNewPassword2 = (TextInputEditText) forgotPasswordActivity.findViewById(R.id.etNewPassword);
                    Intrinsics.checkNotNullExpressionValue(etNewPassword2, "etNewPassword");
                    String newPassword = ViewUtils.trimmedText(etNewPassword2);
                    UpdatePassRequest updatePassRequest = new UpdatePassRequest(username, pinCode, newPassword);
                    // The request runs asynchronously; its reply goes to the callback, which is
                    // given the activity.
                    ApiProvider.INSTANCE.getApi().updatePassword(updatePassRequest).enqueue(new ForgotPasswordCallback(forgotPasswordActivity));
                }
                return;
            default:
                Function0 deleteListener = (Function0) this.first;
                AlertDialog deleteDialog = (AlertDialog) this.second;
                Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
                Intrinsics.checkNotNullParameter(deleteDialog, "$dialog");
                // The delete callback runs before its alert is dismissed.
                deleteListener.invoke();
                deleteDialog.dismiss();
                return;
        }
    }

    public OrderClickListener(Object first, Object second, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }
}
