// Kind 4 taken out of TaggedClickListener: nothing builds the listener with 4 (RemovedCartItemsDialog sets its own
// button click, onDismiss(true) then dismiss, and its view model removes the products). Kept here as it stood
// with its imports; this file is not compiled (see README, files left out of the build).
package app.variants;

            case 4:
            {
                RemovedCartItemsDialog dialog = (RemovedCartItemsDialog)target;
                int flags = RemovedCartItemsDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                RemovedCartItemsViewModel viewModel = (RemovedCartItemsViewModel)dialog.viewModel.getValue();

                // The removal is launched first; onDismiss then receives TRUE before dismiss()
                // closes the dialog.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveAllProductsCoroutine(viewModel, null));
                dialog.onDismiss.invoke(Boolean.TRUE);
                dialog.dismiss();
                break;
            }

import com.melvotra.shop.products.RemovedCartItemsViewModel;

import app.products.RemoveAllProductsCoroutine;
import app.products.RemovedCartItemsDialog;
