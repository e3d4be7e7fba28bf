/*
 * Handles a click with one of twelve behaviours, chosen by the action code given at construction,
 * and casts owner to the type that behaviour needs. The behaviours are showing a country code
 * popup, expanding or collapsing complaint reasons, navigating back from an invoice, advancing an
 * intro pager, dismissing dialogs, hiding the keyboard, answering an opt-in, validating sign-in
 * and sending a login, closing the pin screen, selecting search text, and clearing a checkout
 * promo. A mismatched owner throws ClassCastException at the first cast. Codes 0 to 10 each have a
 * case, and any other value falls through to the promo reset.
 */
package app.auth.flow;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepOneFragment;
import com.melvotra.shop.data.remote.request.LoginRequest;
import com.melvotra.shop.invoice.InvoiceFragment;
import com.melvotra.shop.onboarding.intro.IntroActivity;
import com.melvotra.shop.search.SearchFragment;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.auth.VerifyPinActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import app.analytics.ShopView;
import app.databinding.AuthFormBinding;
import app.dialogs.OptInDialog;
import app.util.ViewUtils;
import app.helpandsupport.ordercomplaint.ComplaintReasonAdapter;
import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import app.inapp.core.ShopHelper;
import app.network.ApiProvider;
import app.products.RemovedCartItemsDialog;
import app.products.coroutines.ConfirmDialogFragment;
import app.ui.base.StateViewModel;
import app.shop.support.Utils;
import app.account3.SignInLoginCallback;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ViewClickHandler(
        Object owner,
        int action
    ) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only case 8 uses valid: it starts true there and is cleared by each failed check.
        boolean valid;
        switch (action) {
            case 0:
                // The popup may not exist yet, and with none the click does nothing.
                ListPopupWindow listPopupWindow = ((AuthStepOneFragment) owner).getCountryCodePopup();
                if (listPopupWindow != null) {
                    listPopupWindow.show();
                    return;
                }
                return;

            case 1:
                OrderComplaintReasonUiModel model = ((ComplaintReasonAdapter) owner).state;
                // Toggles the expanded flag, then reports the sub-reason rows to the adapter.
                // Expanding inserts subReasons.size() rows starting at extraCount, and collapsing
                // removes the same range. For example, extraCount 1 with 3 sub-reasons covers
                // positions 1 to 3. Row 0 is refreshed afterwards so it redraws with the new
                // state.
                boolean expanded = !model.expanded;
                model.expanded = expanded;
                if (expanded) {
                    ((ComplaintReasonAdapter) owner).notifyItemRangeInserted(((ComplaintReasonAdapter) owner).extraCount, model.subReasons.size());
                } else {
                    ((ComplaintReasonAdapter) owner).notifyItemRangeRemoved(((ComplaintReasonAdapter) owner).extraCount, model.subReasons.size());
                }
                ((ComplaintReasonAdapter) owner).notifyItemChanged(0);
                return;

            case 2:
                // When the activity hosts a fragment in fragNavHost, its navigation controller
                // goes up. Otherwise the fragment manager's back stack is popped directly.
                if (((InvoiceFragment) owner).requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragNavHost) != null) {
                    NavHostFragment.findNavController((InvoiceFragment) owner).navigateUp();
                    return;
                } else {
                    ((InvoiceFragment) owner).requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }

            case 3:
                IntroActivity introActivity = (IntroActivity) owner;
                int currentItem = ((ViewPager) introActivity.findViewById(R.id.view_pager)).getCurrentItem();
                PagerAdapter pagerAdapter = ((ViewPager) introActivity.findViewById(R.id.view_pager)).getAdapter();
                // Moves forward one page while the current index is below the adapter count. A
                // missing adapter counts as zero pages, so nothing moves.
                if (currentItem < (pagerAdapter != null ? pagerAdapter.getCount() : 0)) {
                    ((ViewPager) introActivity.findViewById(R.id.view_pager)).setCurrentItem(((ViewPager) introActivity.findViewById(R.id.view_pager)).getCurrentItem() + 1);
                    return;
                }
                return;

            case 4:
                ((RemovedCartItemsDialog) owner).dismiss();
                return;

            case 5:
                ((ConfirmDialogFragment) owner).dismiss();
                return;

            case 6:
                Utils.instance.hideKeyboardInActivity(((SearchFragment) owner).requireActivity());
                return;

            case 7:
                // Posts false to resultLiveData on the activity-scoped view model before
                // dismissing, so observers of that shared data receive the result. postValue can
                // be called from any thread.
                StateViewModel sharedViewModel = (StateViewModel) ((OptInDialog) owner).activityViewModel.getValue();
                Boolean data = Boolean.FALSE;
                sharedViewModel.resultLiveData.postValue(data);
                ((OptInDialog) owner).dismiss();
                return;

            case 8:
                SignInActivity signInActivity = (SignInActivity) owner;
                // The screen-view event is logged on every press before validation, so presses
                // that fail validation are logged too.
                ShopView.ShopViewDefaults.logEvent(signInActivity.getShopView(), "Viewed_Login_Signup_Screen", null, false, 6, null);
                valid = true;
                AuthFormBinding binding = (AuthFormBinding) signInActivity.getBinding();
                Editable text = binding.emailInput.getText();
                // An empty number and a number that fails the country mask both set the same
                // format error on emailInput. The password is checked only once the number passes,
                // so a single press shows at most one field error.
                if (text == null || text.length() == 0) {
                    binding.emailInput.setError(signInActivity.getString(R.string.invalid_number_format_str, binding.emailInput.getHint()));
                    binding.emailInput.requestFocus();
                    valid = false;
                } else if (Utils.instance.matchesPhoneNumber(signInActivity.selectedCountry != null && signInActivity.selectedCountry.mask != null ? signInActivity.selectedCountry.mask : "", binding.emailInput.getText().toString())) {
                    Editable fetchPasswordText = binding.passwordInput.getText();
                    if (fetchPasswordText == null || fetchPasswordText.length() == 0) {
                        binding.passwordInput.setError(signInActivity.getString(R.string.enter_password_str));
                        binding.passwordInput.requestFocus();
                        valid = false;
                    }
                } else {
                    binding.emailInput.setError(signInActivity.getString(R.string.invalid_number_format_str, binding.emailInput.getHint()));
                    binding.emailInput.requestFocus();
                    valid = false;
                }

                if (valid) {
                    // The button is disabled and the loader shown before the request is sent.
                    // SignInLoginCallback receives the activity and the same request object.
                    signInActivity.getBinding().signInButton.setEnabled(false);
                    signInActivity.showLoader();

                    EditText emailInput = signInActivity.getBinding().emailInput;
                    String countryCode = signInActivity.selectedCountry != null && signInActivity.selectedCountry.getCode() != null ? signInActivity.selectedCountry.getCode() : "";
                    // The phone is formatted with the selected country's code, or with an empty
                    // code when no country or code is set. The same formatted value fills both the
                    // first and the last LoginRequest arguments.
                    String formattedPhone = Utils.instance.getFormattedPhone(emailInput, countryCode);

                    LoginRequest requestParams = new LoginRequest(formattedPhone, signInActivity.getBinding().passwordInput.getText().toString(), ShopHelper.getFcmToken(), "android", ShopHelper.getReferralCode(), formattedPhone);
                    // The ad id is sent as its string form.
                    ApiProvider.INSTANCE.getApi().login("" + ShopHelper.getAdId(), requestParams)
                        .enqueue(new SignInLoginCallback(signInActivity, requestParams));
                }

                return;

            case 9:
                ((VerifyPinActivity) owner).finish();
                return;

            case 10:
                AddressSelectionActivity addressSelectionActivity = (AddressSelectionActivity) owner;
                EditText searchBox = (EditText) addressSelectionActivity.findViewById(R.id.etSearchAreaBox);
                EditText searchBoxText = (EditText) addressSelectionActivity.findViewById(R.id.etSearchAreaBox);
                // Selects from 0 to the current text length, so the whole search entry is
                // highlighted.
                searchBox.setSelection(0, ViewUtils.textOf(searchBoxText).length());
                return;

            default:
                // Resets the promo in several steps. The input text, stored code, text and
                // discount are cleared, and the view model receives the zero discount. The clear
                // icon and message are hidden, the notice is turned off and the apply button is
                // shown again. Finally the promo code held in ShopHelper is set to null.
                CheckoutActivity checkoutActivity = (CheckoutActivity) owner;
                checkoutActivity.getBinding().etPromoCode.getText().clear();
                checkoutActivity.promoCode = "";
                checkoutActivity.promoText = "";
                checkoutActivity.promoDiscount = 0.0d;
                checkoutActivity.getViewModel().updatePromoDiscount(checkoutActivity.promoDiscount);
                ImageView clearPromoIcon = checkoutActivity.getBinding().ivClearPromo;
                ViewUtils.hide(clearPromoIcon);
                TextView promoMessage = checkoutActivity.getBinding().tvPromoMessage;
                ViewUtils.hide(promoMessage);
                checkoutActivity.getViewModel().setPromoNoticeVisible(false);
                Button applyPromoButton = checkoutActivity.getBinding().btnApplyPromo;
                ViewUtils.show(applyPromoButton);
                ShopHelper.setPromoCode(null);
        }
    }
}
