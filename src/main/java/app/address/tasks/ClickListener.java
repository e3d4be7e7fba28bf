/*
 * A single View.OnClickListener serves many screens. The variant given at construction picks the
 * action, and target is cast to that screen's type when the click arrives. Variants 0 and 4
 * dismiss a sheet, 2 posts a gallery choice and dismisses, 3 navigates up, 1 validates a phone
 * number and starts verification, 5 submits an SMS code, 7 reports false to a result listener and
 * 8 selects the search text. Any other value starts an ALC transfer. A target whose type does not
 * match its variant throws ClassCastException on click.
 */
package app.address.tasks;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.ShopView;
import app.auth2.VerifyPhoneCoroutine;
import app.databinding.AuthStepOneBinding;
import app.network.ApiProvider;
import app.network.ApiResult;
import app.account3.VerifyOtpCallback;
import app.prescription.CameraGallerySelectionDialog;
import app.prescription.ImageSource;
import app.rating.OrderRatingFragment;
import app.referral.ui.ReferredFriendsSheet;
import app.inapp.core.ShopHelper;
import app.shop.support.Utils;
import transfer.TransferALCsViewModel;
import transfer.TransferCallback;
import transfer.TransferLoader;
import app.util.ViewUtils;
import app.warning2.Event;
import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepOneFragment;
import com.melvotra.shop.auth.vm.AuthStepOneViewModel;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.data.remote.request.OTPRequest;
import com.melvotra.shop.prescription.PrescriptionViewModel;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.melvotra.shop.ui.auth.VerifyPinActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import com.melvotra.shop.ui.transferalcs.TransferALCsFragment;
import com.poovam.pinedittextfield.SquarePinField;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {
   public final int variant;
   public final Object target;

   public ClickListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
      case 0: {
         AddressChangeBottomSheet sheet = (AddressChangeBottomSheet) this.target;
         Intrinsics.checkNotNullParameter(sheet, "this$0");
         sheet.dismiss();
         return;
      }
      case 1: {
         AuthStepOneFragment fragment = (AuthStepOneFragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         AuthStepOneViewModel model = fragment.getViewModel();
         AuthStepOneBinding binding = fragment.binding;
         // binding is null before the view exists or after it is destroyed; a click then throws an
         // uninitialized-property exception instead of reading the input.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String phone = String.valueOf(binding.inputField.getText());
         // Blank input, no selected country, and a number the country rejects all lead to the same
         // error message. A null mask is validated as an empty string.
         if (!StringsKt.isBlank(phone)) {
            Country country = model.getSelectedCountry();
            if (country != null) {
               Utils utils = Utils.INSTANCE;
               String mask = country.mask;
               if (utils.matchesPhoneNumber(mask != null ? mask : "", phone)) {
                  // Verification runs in the view model's scope, so it outlives the fragment's
                  // view but is cancelled with the view model; the click handler returns at once.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                          new VerifyPhoneCoroutine(model, phone, null, null));
                  return;
               }
            }
         }
         // Reached for every rejected input. The message text comes from the application context.
         model.showError(App.Companion.getContext().getString(R.string.invalid_contact_number));
         return;
      }
      case 2: {
         CameraGallerySelectionDialog dialog = (CameraGallerySelectionDialog) this.target;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // LiveData.setValue must run on the main thread, which holds here because click callbacks
         // arrive there. The choice is posted before the dialog is dismissed.
         dialog.getViewModel().getNavigationEvents().setValue(new Event<>(ImageSource.GALLERY));
         dialog.dismiss();
         return;
      }
      case 3: {
         CategoryProductsFragment fragment = (CategoryProductsFragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Pops the fragment's navigation controller back one destination.
         NavHostFragment.findNavController(fragment).navigateUp();
         return;
      }
      case 4: {
         ReferredFriendsSheet sheet = (ReferredFriendsSheet) this.target;
         Intrinsics.checkNotNullParameter(sheet, "this$0");
         sheet.dismiss();
         return;
      }
      case 5: {
         VerifyPinActivity activity = (VerifyPinActivity) this.target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // pin stays empty when the field has no text, and the length check below then shows the
         // toast.
         String pin = "";
         int pinFieldId = R.id.etPin;
         if (((SquarePinField) activity.findViewById(pinFieldId)).getText() != null) {
            String rawPin = String.valueOf(((SquarePinField) activity.findViewById(pinFieldId)).getText());
            // Trim characters up to and including the space from both ends
            int end = rawPin.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
               // Any character at or below ' ' counts as whitespace, so control characters are
               // trimmed as well. The loop advances start until it finds the first kept character,
               // then moves end back.
               boolean isWhitespace = rawPin.charAt(startFound ? end : start) <= ' ';
               if (!startFound) {
                  if (!isWhitespace) {
                     startFound = true;
                     continue;
                  }
                  start++;
                  continue;
               }
               if (!isWhitespace) {
                  break;
               }
               end--;
            }
            // For example, " 1234 " leaves start at 1 and end at 4, giving "1234". An all-space
            // value leaves start past end and gives "".
            pin = rawPin.subSequence(start, end + 1).toString();
         }
         // Any code of three or more characters is sent; for example, "12" only shows the toast.
         if (pin.length() != 0 && pin.length() >= 3) {
            long verificationId = VerifyPinActivity.Companion.getUserAirliftId();
            OTPRequest request = new OTPRequest(verificationId, pin);
            // Progress is shown and the submission is logged before the request is queued. The
            // response is handled asynchronously by VerifyOtpCallback, which holds the activity.
            activity.showProgress();
            ShopView.ShopViewDefaults.logEvent(activity.getEventLogger(), "OTP_SUBMITTED", false, false, false, null, 30, null);
            ApiProvider.INSTANCE.getApi().verifyOtp(request).enqueue(new VerifyOtpCallback(activity));
         } else {
            App.Companion.showToast("Please enter the verification code you received over SMS");
         }
         return;
      }
      case 7: {
         ComplaintV2Fragment fragment = (ComplaintV2Fragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // With no listener set, the click does nothing.
         Function1 listener = fragment.resultListener;
         if (listener != null) {
            listener.invoke(Boolean.FALSE);
         }
         return;
      }
      case 8: {
         LocationSelectionActivity activity = (LocationSelectionActivity) this.target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         int searchBoxId = R.id.etSearchAreaBox;
         EditText searchBox = (EditText) activity.findCachedViewById(searchBoxId);
         // Both lookups use the same id. The second one is only null-checked and measured for the
         // selection end.
         EditText searchBoxView = (EditText) activity.findCachedViewById(searchBoxId);
         Intrinsics.checkNotNullExpressionValue(searchBoxView, "etSearchAreaBox");
         // Selects the whole current text, from 0 to its length, so the next keystroke replaces
         // it.
         searchBox.setSelection(0, ViewUtils.textOf(searchBoxView).length());
         return;
      }
      default: {
         TransferALCsFragment fragment = (TransferALCsFragment) this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         TransferALCsViewModel viewModel = fragment.viewModel;
         // Throws if viewModel was never assigned, before any loading state is shown.
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         TransferLoader handler = new TransferLoader(viewModel);
         // The loader receives a Loading state first, and the same loader is then handed to
         // TransferCallback for the response.
         handler.invoke(new ApiResult.Loading<>());
         ApiProvider.INSTANCE.getApi().createAlcTransfer(ShopHelper.getAuthToken()).enqueue(new TransferCallback(handler));
         return;
      }
      }
   }
}
