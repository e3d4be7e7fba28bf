// Kind 4 taken out of TaggedClickListener: nothing builds the listener with 4 (RemovedCartItemsDialog sets its own
// button click, onDismiss(true) then dismiss, and its view model removes the products). Kept here as it stood
// with its imports; this file is not compiled (see README, files left out of the build).
package app.variants;

            case 4:
            {
                RemovedCartItemsDialog dialog = (RemovedCartItemsDialog)target;
                int flags = RemovedCartItemsDialog.NO_FLAGS;
                i_2.e(dialog, "this$0");

                RemovedCartItemsViewModel viewModel = (RemovedCartItemsViewModel)dialog.viewModel.getValue();

                // The removal is launched first; onDismiss then receives TRUE before dismiss()
                // closes the dialog.
                v0_2.L(v0_2.F(viewModel), null, 0, new RemoveAllProductsCoroutine(viewModel, null), 3);
                dialog.onDismiss.invoke(Boolean.TRUE);
                dialog.dismiss();
                break;
            }

import com.melvotra.shop.products.RemovedCartItemsViewModel;

import app.products.RemoveAllProductsCoroutine;
import app.products.RemovedCartItemsDialog;

// Kind 7 taken out too: nothing builds the listener with 7, and CheckoutActivity has no onCheckoutActionClicked().
            case 7:
            {
                CheckoutActivity activity = (CheckoutActivity)target;
                int requestNone = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onCheckoutActionClicked();
                break;
            }
