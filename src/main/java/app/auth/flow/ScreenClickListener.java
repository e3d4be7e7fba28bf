/*
 * Routes a click to one of several screens according to kind. In most branches it makes a single
 * call on the target: show the country popup, forward to a header listener, confirm and close a
 * refund dialog, confirm an address pin, close a complaint sheet, or go from complaints to home.
 * Kind 3 checks the sign-up form field by field and stops at the first failure, which gets focus
 * and an error. If every field passes, it builds a RegisterRequest from the trimmed fields and
 * enqueues the register call, whose result goes to a SignUpCallback.
 */
package app.auth.flow;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.navigation.ActionOnlyNavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepTwoFragment;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.data.remote.request.RegisterRequest;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;

import java.util.regex.Pattern;

import app.analytics.ShopView;
import app.complaint.PaymentReasonsAdapter;
import app.complaint3.ComplaintProductsSheet;
import app.databinding.FormContentBinding;
import app.inapp.core.ShopHelper;
import app.invoice.RequestRefundDialog;
import app.network.ApiProvider;
import app.shop.support.Utils;
import app.account3.SignUpCallback;
import app.util.ViewUtils;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by several screens. kind picks the branch, and target must be the type that
 * branch casts it to, or the click throws ClassCastException. Kinds 0 to 6 have a branch; any other
 * kind does nothing.
 */
public final class ScreenClickListener implements View.OnClickListener {

    /**
     * The target is fixed at construction time. Its required type depends on kind, so the two must
     * be chosen together.
     */
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // flag starts false; kind 3 uses it in the referral choice.
        boolean flag = false;
        switch (kind) {
            case 0: {
                // If the fragment has no country popup, the click does nothing.
                AuthStepTwoFragment fragment = ((AuthStepTwoFragment) this.target);
                int i10 = AuthStepTwoFragment.CLASS_INIT;
                // This throws if target is null, before any screen is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListPopupWindow popupWindow = fragment.getCountryPopup();
                if (popupWindow != null) {
                    popupWindow.show();
                    return;
                }
                return;
            }
            case 1: {
                View.OnClickListener onHeaderClicked = (View.OnClickListener) this.target;
                PaymentReasonsAdapter.HeaderViewHolder.Companion companion = PaymentReasonsAdapter.HeaderViewHolder.companion;
                Intrinsics.checkNotNullParameter(onHeaderClicked, "$onHeaderClicked");
                // The same clicked view is forwarded, so the wrapped listener sees the original
                // source.
                onHeaderClicked.onClick(view);
                return;
            }
            case 2: {
                RequestRefundDialog requestRefundDialog = (RequestRefundDialog) this.target;
                RequestRefundDialog.Companion companion2 = RequestRefundDialog.Companion;
                Intrinsics.checkNotNullParameter(requestRefundDialog, "this$0");
                // The confirm callback runs before the dialog is dismissed. Swapping the order
                // would run the callback after the dialog is closed.
                requestRefundDialog.onConfirm.invoke();
                requestRefundDialog.dismiss();
                return;
            }
            case 3: {
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                SignUpActivity.Companion companion3 = SignUpActivity.Companion;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // Tracking happens before validation, so every tap is recorded even when the form
                // is rejected.
                ShopView.ShopViewDefaults.trackScreen(signUpActivity.getShopView(), "CLICKED_SIGNUP", false, false, false, null, 30, null);
                ShopView.ShopViewDefaults.trackEvent(signUpActivity.getShopView(), "Viewed_Login_Signup_Screen", null, false, 6, null);
                // A binding that was never set throws before any field is read.
                FormContentBinding inputBinding = signUpActivity.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etName = inputBinding.etName;
                Intrinsics.checkNotNullExpressionValue(etName, "etName");
                // countryCode stays empty unless a country code is found below. It is then passed as the
                // code to getFormattedPhone.
                String countryCode = "";
                // true only once every field has passed validation
                boolean allValid = false;
                // Fields are checked in a fixed order: name, then phone present, phone matching
                // the mask, email present, email pattern, password present and password length.
                // For example, a filled name with an empty phone sets the phone error, and the
                // email fields are never checked.
                if (ViewUtils.getTrimmedText(etName).length() == 0) {
                    inputBinding.etName.requestFocus();
                    inputBinding.etName.setError(signUpActivity.getString(R.string.err_msg_enter_name));
                } else {
                    EditText etPhone = inputBinding.etPhone;
                    Intrinsics.checkNotNullExpressionValue(etPhone, "etPhone");
                    String phoneText = ViewUtils.getTrimmedText(etPhone);
                    if (phoneText.length() == 0) {
                        inputBinding.etPhone.requestFocus();
                        EditText etPhone2 = inputBinding.etPhone;
                        etPhone2.setError(signUpActivity.getString(R.string.invalid_number_format_str, etPhone2.getHint()));
                    } else {
                        Utils utils = Utils.instance;
                        Country country = signUpActivity.selectedCountry;
                        String mask;
                        // With no selected country, or a country without a mask, the mask passed
                        // on is "".
                        if (country == null || (mask = country.mask) == null) {
                            mask = "";
                        }
                        // The mask check reads the raw, untrimmed text. The emptiness check above
                        // used trimmed text.
                        if (!utils.matchesPhoneNumber(mask, inputBinding.etPhone.getText().toString())) {
                            EditText editText = inputBinding.etPhone;
                            editText.setError(signUpActivity.getString(R.string.invalid_number_format_str, editText.getHint()));
                            inputBinding.etPhone.requestFocus();
                        } else {
                            EditText etEmailSignup = inputBinding.etEmailSignup;
                            Intrinsics.checkNotNullExpressionValue(etEmailSignup, "etEmailSignup");
                            String etEmail = ViewUtils.getTrimmedText(etEmailSignup);
                            if (etEmail.length() == 0) {
                                inputBinding.etEmailSignup.requestFocus();
                                inputBinding.etEmailSignup.setError(signUpActivity.getString(R.string.err_msg_enter_email));
                            } else {
                                Pattern pattern = Patterns.EMAIL_ADDRESS;
                                EditText editText2 = inputBinding.etEmailSignup;
                                Intrinsics.checkNotNullExpressionValue(editText2, "etEmailSignup");
                                // Patterns.EMAIL_ADDRESS must match the whole trimmed text, not
                                // just part of it.
                                if (!pattern.matcher(ViewUtils.getTrimmedText(editText2)).matches()) {
                                    inputBinding.etEmailSignup.requestFocus();
                                    inputBinding.etEmailSignup.setError(signUpActivity.getString(R.string.err_msg_invalid_email));
                                } else {
                                    EditText editText3 = inputBinding.etPass;
                                    Intrinsics.checkNotNullExpressionValue(editText3, "etPass");
                                    if (ViewUtils.getTrimmedText(editText3).length() == 0) {
                                        inputBinding.etPass.requestFocus();
                                        inputBinding.etPass.setError(signUpActivity.getString(R.string.create_password_str));
                                    } else {
                                        EditText editText4 = inputBinding.etPass;
                                        Intrinsics.checkNotNullExpressionValue(editText4, "etPass");
                                        // The length is taken after trimming. For example, "abcd"
                                        // passes, while "abc" or " abc " (3 characters once
                                        // trimmed) is rejected.
                                        if (ViewUtils.getTrimmedText(editText4).length() >= 4) {
                                            allValid = true;
                                        } else {
                                            inputBinding.etPass.requestFocus();
                                            inputBinding.etPass.setError(signUpActivity.getString(R.string.new_password_length));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (allValid) {
                    // submitRegistration runs before the request is built and sent.
                    signUpActivity.submitRegistration();
                    FormContentBinding inputBinding2 = signUpActivity.binding;
                    if (inputBinding2 != null) {
                        EditText editText5 = inputBinding2.etName;
                        Intrinsics.checkNotNullExpressionValue(editText5, "binding.etName");
                        // The values are read again from the binding rather than reused from
                        // validation, and each one is trimmed.
                        String fullName = ViewUtils.getTrimmedText(editText5).toString();
                        Utils utils2 = Utils.instance;
                        FormContentBinding inputBinding3 = signUpActivity.binding;
                        if (inputBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText6 = inputBinding3.etPhone;
                        Intrinsics.checkNotNullExpressionValue(editText6, "binding.etPhone");
                        Country country2 = signUpActivity.selectedCountry;
                        String code;
                        // If there is no selected country or it has no code, countryCode keeps its
                        // empty value.
                        if (country2 != null && (code = country2.getCode()) != null) {
                            countryCode = code;
                        }
                        String phoneNumber = utils2.getFormattedPhone(editText6, countryCode);
                        FormContentBinding inputBinding4 = signUpActivity.binding;
                        if (inputBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText7 = inputBinding4.etEmailSignup;
                        Intrinsics.checkNotNullExpressionValue(editText7, "binding.etEmailSignup");
                        String email = ViewUtils.getTrimmedText(editText7).toString();
                        FormContentBinding inputBinding5 = signUpActivity.binding;
                        if (inputBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText8 = inputBinding5.etPass;
                        Intrinsics.checkNotNullExpressionValue(editText8, "binding.etPass");
                        String password = ViewUtils.getTrimmedText(editText8).toString();
                        FormContentBinding inputBinding6 = signUpActivity.binding;
                        if (inputBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText9 = inputBinding6.etReferral;
                        Intrinsics.checkNotNullExpressionValue(editText9, "binding.etReferral");
                        String referralCode = ViewUtils.getTrimmedText(editText9).toString();
                        // A typed referral code is used if it is not empty. Otherwise the stored
                        // code from ShopHelper.getReferralCode is sent. For example, an empty
                        // referral field sends the stored code. The FCM token and the "android"
                        // platform string are always included.
                        RegisterRequest registerRequest = new RegisterRequest(phoneNumber, password, fullName, email, null, ShopHelper.getFcmToken(), null, "android", (referralCode.length() > 0 ? true : flag) ? referralCode : ShopHelper.getReferralCode());
                        ApiProvider companion4 = ApiProvider.INSTANCE;
                        // The request is enqueued rather than run inline. SignUpCallback receives
                        // the activity plus the formatted phone and password used in the request.
                        companion4.getApi().register(String.valueOf(ShopHelper.getAdId()), registerRequest).enqueue(new SignUpCallback(signUpActivity, phoneNumber, password));
                        return;
                    }
                    // This point is reached only if the binding became null between validation and
                    // building the request.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Validation failed, so nothing is sent. The first failing field keeps its focus
                // and error.
                return;
            }
            case 4: {
                AddressSelectionActivity addressSelectionActivity = (AddressSelectionActivity) this.target;
                int i15 = AddressSelectionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addressSelectionActivity, "this$0");
                // Pin confirmation and showing the form are left to the activity.
                addressSelectionActivity.confirmPinPositionAndShowForm();
                return;
            }
            case 5: {
                ComplaintProductsSheet sheet = (ComplaintProductsSheet) this.target;
                int i16 = ComplaintProductsSheet.CLASS_INIT;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 6: {
                ComplaintV2Fragment complaintV2Fragment = (ComplaintV2Fragment) this.target;
                int i11 = ComplaintV2Fragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(complaintV2Fragment, "this$0");
                // ActionOnlyNavDirections carries only the action id, so the home screen receives
                // no arguments.
                AppUtils.navigateFragment(complaintV2Fragment, new ActionOnlyNavDirections(R.id.action_complaintsFragment_to_homeFragment), null);
                return;
            }
        }
    }
}
