/*
 * Provides one click listener class shared by many screens. The constructor stores the owning
 * object and an integer that picks the action. On each click, onClick casts the owner to the type
 * that action expects and runs that screen's logic. Some cases validate input and start a
 * coroutine or enqueue a network call; others dismiss a dialog, navigate, log an event or update a
 * view model. Any clickType without a case does nothing.
 */
package app.auth.flow;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.view.AuthStepTwoFragment;
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.data.remote.request.ChangePwdRequest;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.melvotra.shop.ui.auth.ChangePasswordActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.common.WebViewActivity;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;
import com.melvotra.shop.ui.settings.SettingsFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

import app.address.tasks.AddressUiModel;
import app.analytics.ShopView;
import app.account3.ChangePasswordCallback;
import app.auth2.VerifyUserCoroutine;
import app.checkout.AddressSelectionVisibilityHandler;
import app.warning2.Event;
import app.warning2.TextProvider;
import app.complaints.ui.ComplaintReasonDialog;
import app.complaint3.ComplaintProductsSheet;
import app.databinding.BaseFormBinding;
import app.network.ApiProvider;
import app.network.ApiService;
import app.orders.CancelOrderCallback;
import app.orders.CancelOrderDialog;
import app.rewards.ui.RedeemDialogFragment;
import app.rewards.ui.RewardsRedeemDialog;
import app.shop.support.Utils;
import kotlin.text.StringsKt;
import app.util.ViewUtils;

// Handles clicks for several screens; clickType selects the screen and target is its owner.
public final class ViewClickHandler2 implements View.OnClickListener {
    /**
     * Must match the class of target for its case; a mismatch fails with a ClassCastException
     * inside onClick.
     */
    public final int clickType;

    /**
     * The screen, dialog or sheet that owns the clicked view; it is held for the life of this
     * listener.
     */
    public final Object target;

  public ViewClickHandler2(Object target, int clickType) {
    this.clickType = clickType;
    this.target = target;
  }


  @Override
  public final void onClick(View view) {
    // Values outside 0 to 12 match no case, so the click is ignored.
    switch (clickType) {
      case 0: {
        final AuthStepTwoFragment fragment = (AuthStepTwoFragment) target;
        int flowId = AuthStepTwoFragment.FLOW_ID;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AuthStepTwoViewModel viewModel = fragment.getViewModel();
        BaseFormBinding baseFormBinding = fragment.binding;
        if (baseFormBinding != null) {
          String value = String.valueOf(baseFormBinding.edittextPhoneNumber.getText());

          SocialProvider provider = fragment.socialProvider;

          // Blank input, such as only spaces, shows the same invalid-number message as a mask
          // mismatch.
          if (!StringsKt.isBlank(value)) {

            Country country = viewModel.getSelectedCountry();

            // A null country or a failed mask match stops here; a null mask is tested as an empty
            // string.
            if (country == null || !Utils.instance
                .matchesPhoneNumber(country.mask == null ? "" : country.mask, value)) {
              viewModel.showError(App.Companion.getContext().getString(R.string.invalid_contact_number));
              return;
            }

            // Verification runs in the view model's scope, so it is cancelled when that view model
            // is cleared; the phone value and social provider are passed to the coroutine.
            kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new VerifyUserCoroutine(viewModel, value, provider, null));

          } else {
            viewModel.showError(App.Companion.getContext().getString(R.string.invalid_contact_number));
          }

        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        break;
      }
      case 1: {
        final ComplaintReasonDialog dialog = (ComplaintReasonDialog) target;
        int defaultValue = ComplaintReasonDialog.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only closes the dialog; no result is passed back.
        dialog.dismiss();
        break;
      }
      case 2: {
        final OnboardingCitySelectionActivity activity = (OnboardingCitySelectionActivity) target;
        int defaultFlags = OnboardingCitySelectionActivity.DEFAULT_FLAGS;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only records the CLICKED_LOCATION_FIELD event through the activity's logger; no
        // navigation happens here.
        ShopView.ShopViewDefaults.trackScreen$default(activity.getEventLogger(),
            "CLICKED_LOCATION_FIELD", false, false, false, null, 30,
            null);

        break;
      }
      case 3: {
        final CancelOrderDialog dialog = (CancelOrderDialog) target;
        CancelOrderDialog.Companion companion = CancelOrderDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        final Number number = dialog.orderId;
        // Without an order id the click does nothing.
        if (number != null) {
          final long longValue = number.longValue();
          Function2 cancelCallback = CancelOrderDialog.resultCallback;
          if (cancelCallback != null) {
            // The static callback, if one is set, is invoked with (false, true) before the request
            // is sent.
            cancelCallback.invoke(Boolean.FALSE, Boolean.TRUE);
          }
          ApiProvider apiProvider = ApiProvider.INSTANCE;
          // The dialog's Retrofit must be initialized even when the shared instance already
          // exists, because the check comes first.
          Retrofit retrofit = dialog.retrofit;
          if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
            throw null;
          }
          // The shared Retrofit instance is only set once.
          if (ApiProvider.retrofit == null) {
            ApiProvider.retrofit = retrofit;
          }
          ApiService api = apiProvider.getApi();
          TextProvider authDependency = dialog.textProvider;
          if (authDependency != null) {
            // Cancels the order using the stored authorization and the id as a long;
            // CancelOrderCallback bound to this dialog handles the response.
            api
                .cancelOrder(authDependency.getAuthorization(), longValue)
                .enqueue(new CancelOrderCallback(dialog));

            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("authDependency");
          throw null;
        }
        break;
      }
      case 4: {
        final RedeemDialogFragment dialog = (RedeemDialogFragment) target;
        RedeemDialogFragment.Companion companion2 = RedeemDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // Inside HostActivity, the rewards destination and everything above it are popped.
        // Elsewhere, a fresh HostActivity is started instead: NEW_TASK is needed because the
        // intent uses the application context, and CLEAR_TASK drops the existing activities.
        if (dialog.getActivity() instanceof HostActivity) {
          NavHostFragment.findNavController(dialog)
              .popBackStack(R.id.rewardsFragment, true);
        } else {
          final Context context2 = App.Companion.getContext();
          Intent intent = new Intent(context2, HostActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          context2.startActivity(intent);
        }
        // The dialog is dismissed on both paths.
        dialog.dismiss();
        break;
      }
      case 5: {
        final RewardsRedeemDialog dialog = (RewardsRedeemDialog) target;
        RewardsRedeemDialog.Companion companion = RewardsRedeemDialog.Companion;

        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        break;
      }
      case 6: {
        AddAddressActivity activity = (AddAddressActivity) target;
        AddAddressActivity.Companion companion3 = AddAddressActivity.Companion;
        // Selects the whole search text, from 0 to its current length, so the next keystroke
        // replaces it.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((EditText) activity.findCachedViewById(R.id.etSearchAreaBox))
            .setSelection(0, ViewUtils.getText((EditText) activity.findCachedViewById(R.id.etSearchAreaBox)).length());
        break;
      }
      case 7: {
        final ChangePasswordActivity activity = (ChangePasswordActivity) target;
        int requestCode = ChangePasswordActivity.REQUEST_CODE;

        // After the null check, all three error labels are cleared so that only the first rule
        // failing below shows a message.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ((TextInputLayout) activity.findViewById(R.id.currentPasswordTextInputLayout))
            .setError(null);
        ((TextInputLayout) activity.findViewById(R.id.newPasswordTextInputLayout))
            .setError(null);
        ((TextInputLayout) activity.findViewById(R.id.confirmPasswordTextInputLayout))
            .setError(null);
        // The checks run in order and the first failure focuses its field and sets its error:
        // current password empty, new password empty, new password shorter than 4, confirmation
        // empty, then a mismatch. For example, a new password of "abc" has length 3 and stops at
        // the length check.
        boolean hasError = true;

        if (ViewUtils.getText(
            (EditText) activity.findViewById(R.id.etCurrentPassword))
            .length() == 0) {
          ((EditText) activity.findViewById(R.id.etCurrentPassword))
              .requestFocus();
          ((TextInputLayout) activity.findViewById(R.id.currentPasswordTextInputLayout))
              .setError(activity.getString(R.string.err_msg_enter_current_pwd));
        } else if (ViewUtils
            .getText((EditText) activity.findViewById(R.id.etNewPassword)).length() == 0) {
          ((EditText) activity.findViewById(R.id.etNewPassword))
              .requestFocus();
          ((TextInputLayout) activity.findViewById(R.id.newPasswordTextInputLayout))
              .setError(activity.getString(R.string.err_msg_enter_new_pwd));
        } else if (ViewUtils
            .getText((EditText) activity.findViewById(R.id.etNewPassword)).length() < 4) {
          ((EditText) activity.findViewById(R.id.etNewPassword))
              .requestFocus();
          ((TextInputLayout) activity.findViewById(R.id.newPasswordTextInputLayout))
              .setError(activity.getString(R.string.err_msg_password_length));
        } else if (ViewUtils.getText(
            (EditText) activity.findViewById(R.id.etConfirmPassword))
            .length() == 0) {
          ((EditText) activity.findViewById(R.id.etConfirmPassword))
              .requestFocus();
          ((TextInputLayout) activity.findViewById(R.id.confirmPasswordTextInputLayout))
              .setError(activity.getString(R.string.err_msg_confirm_password));
        } else if (!Intrinsics.areEqual(
            ViewUtils.getText((EditText) activity.findViewById(R.id.etConfirmPassword)),
            ViewUtils.getText((EditText) activity.findViewById(R.id.etNewPassword)))) {
          ((EditText) activity.findViewById(R.id.etConfirmPassword))
              .requestFocus();
          ((TextInputLayout) activity.findViewById(R.id.confirmPasswordTextInputLayout))
              .setError(activity.getString(R.string.err_msg_passwords_does_not_match));
        } else {
          // Reached only when every check passes; only then is a request sent.
          hasError = false;
        }
        if (!hasError) {
          // The loader is shown before the request is enqueued.
          activity.showLoader();
          final String value = ViewUtils
              .getText((EditText) activity.findViewById(R.id.etCurrentPassword));

          final String value2 = ViewUtils
              .getText((EditText) activity.findViewById(R.id.etNewPassword));

          // Only the current and new passwords are sent; the confirmation is checked locally and
          // not sent.
          final ChangePwdRequest body2 = new ChangePwdRequest(value, value2);
          ApiService api2 = ApiProvider.INSTANCE.getApi();
          // An uninitialized authDependency throws after the loader is already shown.
          TextProvider authDependency2 = activity.authDependency;
          if (authDependency2 != null) {
            api2
                .changePassword(authDependency2.getAuthorization(), body2)
                .enqueue(new ChangePasswordCallback(activity));
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("authDependency");
            throw null;
          }
        }
        break;
      }
      case 8: {
        final SignUpActivity activity = (SignUpActivity) target;
        SignUpActivity.Companion companion = SignUpActivity.Companion;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Context context3 = App.Companion.getContext();
        final Intent intent2 = new Intent(context3,
            WebViewActivity.class);
        intent2.putExtra("WEB_LINK", 2);
        // The intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        activity.startActivity(intent2);
        break;
      }
      case 9: {

        final AddressSelectionActivity activity = (AddressSelectionActivity) target;
        int defaultValue = AddressSelectionActivity.DEFAULT_MODE;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        AddressUiModel uiModel = activity.getAddressUiModel();

        // The current model is replaced by a copy built with the listed arguments; reset is then
        // called on that copy with a handler bound to this activity.
        uiModel = AddressUiModel.copy(uiModel, false, null, null, null, 255);
        uiModel.reset(new AddressSelectionVisibilityHandler(activity));
        activity.setAddressUiModel(uiModel);
        // Bindings are refreshed after the model is stored so the views show the new state.
        activity.refreshBindings();

        break;
      }
      case 10: {
        final ComplaintProductsSheet sheet;
        int noSelection;
        sheet = (ComplaintProductsSheet) target;
        noSelection = ComplaintProductsSheet.NO_SELECTION;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Function1 onConfirm = sheet.onConfirm;
        HashSet<ProductComplaintId> selectedIds = sheet.selectedIds;
        // Only ids that have a reason selected are confirmed.
        ArrayList list = new ArrayList<>();
        for (ProductComplaintId productComplaintId : selectedIds) {
          if (productComplaintId.reasonId != -1) {
            list.add(productComplaintId);
          }
        }
        // The callback receives the filtered list, which may be empty, before the sheet closes;
        // its order follows HashSet iteration and is not defined.
        onConfirm.invoke(list);
        sheet.dismiss();
        break;
      }
      case 11: {
        final ComplaintV2Fragment fragment = (ComplaintV2Fragment) target;
        final int requestKey = ComplaintV2Fragment.REQUEST_KEY;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // After leaving this screen, complaintsFragment is opened again with this fragment's
        // arguments. The NavOptions pop up to complaintsFragment inclusively and set no
        // animations, so only one copy of it stays on the stack.
        NavHostFragment.findNavController(fragment).navigateUp();
        NavHostFragment.findNavController(fragment).navigate(R.id.complaintsFragment, fragment.getArguments(), new androidx.navigation.NavOptions(false, false, R.id.complaintsFragment, true, false, -1, -1, -1, -1), null);
        break;
      }
      case 12: {
        final SettingsFragment fragment = (SettingsFragment) target;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Posts a new Event wrapping true; setValue needs the main thread, which click callbacks
        // run on.
        fragment.getProfileViewModel().liveData.setValue(new Event<Boolean>(true));
        break;
      }
    }
  }
}
