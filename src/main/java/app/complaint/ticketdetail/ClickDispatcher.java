/*
 * Handles clicks for eleven unrelated screens and dialogs through one View.OnClickListener class.
 * Each instance keeps an owner object and a case id, and onClick uses the id to pick a branch that
 * casts the owner to the type that branch expects. Most branches dismiss a dialog or sheet,
 * forward the click, start a screen or set a value. Case 0 starts a coroutine for the ticket ID in
 * the view model's scope. Case 5 checks the phone field before it sends a forgot-password request.
 * The two final fields are the only state, so each instance always runs the same branch.
 */
package app.complaint.ticketdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.analytics.ShopView;
import app.account3.SignInForgotPasswordCallback;
import app.complaint2.ThumbsUpCoroutine;
import app.helpandsupport.ordercomplaint.ComplaintReasonWithViewModelAdapter;
import app.helpandsupport.ordercomplaint.ImagePickerBottomSheet;
import app.network.ApiProvider;
import app.prescription.PrescriptionBadgeInfoDialog;
import app.rating.OrderRatingDialog;
import app.shop.model.Gender;
import app.shop.support.RemoteConfigManager2;
import app.shop.support.Utils;
import app.util2.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.data.remote.request.ForgotPassRequest;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import com.melvotra.shop.onboarding.intro.IntroActivity;
import com.melvotra.shop.ui.auth.ChangePasswordActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.logout_screen.LogoutViewFragment;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;
import com.melvotra.shop.ui.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;


public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is fixed for the life of the listener.
     */
    public final int caseId;
    /**
     * Must be an instance of the type the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * caseId 0 to 10 each have their own branch; any other value does nothing.
     */
    public ClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The case id selects which owner this shared listener acts for.
        switch (caseId) {
            case 0: {
                ObtaTixDetailFragment fragment = (ObtaTixDetailFragment) target;
                int defaultState = ObtaTixDetailFragment.DEFAULT_STATE;
                // checkNotNullParameter throws NullPointerException if the owner is null, before
                // any of its members are read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObtaTixDetailFragmentViewModel vm = fragment.getViewModel();
                String ticketID = fragment.ticketID;
                // ticketID is read directly from the fragment, so a click before it is assigned
                // takes the throwing path below instead of launching.
                if (ticketID != null) {
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared; onClick returns at once without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ThumbsUpCoroutine(scope, vm, ticketID).doResume((Continuation) cont));
                    return;
                }
                // This call always throws UninitializedPropertyAccessException; the throw null
                // after it only ends the path for Java's flow checks.
                Intrinsics.throwUninitializedPropertyAccessException("ticketID");
                throw null;
            }
            case 1: {
                ImagePickerBottomSheet sheet = (ImagePickerBottomSheet) target;
                int initialState = ImagePickerBottomSheet.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 2: {
                // In case 2 the owner is another click listener, and the same view is passed on to
                // it unchanged.
                View.OnClickListener onHeaderClicked = (View.OnClickListener) target;
                ComplaintReasonWithViewModelAdapter.HeaderWithViewModelViewHolder.HeaderWithViewModelViewHolderTag companion = ComplaintReasonWithViewModelAdapter.HeaderWithViewModelViewHolder.tag;
                Intrinsics.checkNotNullParameter(onHeaderClicked, "$onHeaderClicked");
                onHeaderClicked.onClick(v);
                return;
            }
            case 3: {
                IntroActivity introActivity = (IntroActivity) target;
                int defaultFlag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                // The intro activity decides what Continue does; this branch only forwards the
                // tap.
                introActivity.onContinueClicked();
                return;
            }
            case 4: {
                PrescriptionBadgeInfoDialog badgeDialog = (PrescriptionBadgeInfoDialog) target;
                PrescriptionBadgeInfoDialog.Companion companion = PrescriptionBadgeInfoDialog.Companion;
                Intrinsics.checkNotNullParameter(badgeDialog, "this$0");
                badgeDialog.dismiss();
                return;
            }
            case 5: {
                SignInActivity signInActivity = (SignInActivity) target;
                int requestCode = SignInActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                // The field is checked in two steps: empty text fails first, then text shorter
                // than the field's hint fails. For example, a 10-character hint with 7 characters
                // typed gives 7 < 10, so the field is rejected.
                CharSequence text = signInActivity.getBinding().etEmailSignup.getText();
                int valid = 1;
                if (text == null || text.length() == 0) {
                    // The error text embeds the hint, and focus moves to the field so the user
                    // sees the error.
                    signInActivity.getBinding().etEmailSignup.setError(signInActivity.getString(R.string.invalid_number_format_str, signInActivity.getBinding().etEmailSignup.getHint()));
                    signInActivity.getBinding().etEmailSignup.requestFocus();
                    valid = 0;
                } else if (signInActivity.getBinding().etEmailSignup.getText().length() < signInActivity.getBinding().etEmailSignup.getHint().length()) {
                    signInActivity.getBinding().etEmailSignup.setError(signInActivity.getString(R.string.invalid_number_format_str, signInActivity.getBinding().etEmailSignup.getHint()));
                    signInActivity.getBinding().etEmailSignup.requestFocus();
                    valid = 0;
                }
                // The request is only sent when both checks passed; a rejected field just leaves
                // the error showing.
                if (valid != 0) {
                    // The submit button is disabled so repeated taps cannot queue a second
                    // request; nothing in this branch enables it again.
                    signInActivity.getBinding().submitButton.setEnabled(false);
                    signInActivity.showLoading();
                    Utils utils = Utils.instance;
                    EditText etEmailSignup = signInActivity.getBinding().etEmailSignup;
                    Intrinsics.checkNotNullExpressionValue(etEmailSignup, "binding.etEmailSignup");
                    Country country = signInActivity.selectedCountry;
                    String code;
                    // A missing country, or a country without a code, gives an empty code to
                    // getFormattedPhone instead of null.
                    if (country == null || (code = country.code) == null) {
                        code = "";
                    }
                    ForgotPassRequest request = new ForgotPassRequest(utils.getFormattedPhone(etEmailSignup, code));
                    // enqueue sends the request without blocking the click, and the result goes to
                    // the callback built around this activity.
                    ApiProvider.INSTANCE.getApi().forgotPassword(request).enqueue(new SignInForgotPasswordCallback(signInActivity));
                    return;
                }
                return;
            }
            case 6: {
                LogoutViewFragment logoutFragment = (LogoutViewFragment) target;
                int defaultValue = LogoutViewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(logoutFragment, "this$0");
                // A remote config flag chooses between a navigation-graph action and starting
                // SignInActivity directly.
                if (RemoteConfigManager2.INSTANCE.isSocialLoginV2Android()) {
                    AppUtils.navigateFragment(logoutFragment, new ActionOnlyNavDirections(R.id.action_logoutViewFragment_to_authStepOneFragment), null);
                    return;
                } else {
                    Context activity = logoutFragment.getActivity();
                    // getActivity is null when the fragment is not attached, and then the tap does
                    // nothing.
                    if (activity != null) {
                        activity.startActivity(new Intent(logoutFragment.getContext(), SignInActivity.class));
                        return;
                    }
                    return;
                }
            }
            case 7: {
                OrderRatingDialog ratingDialog = (OrderRatingDialog) target;
                OrderRatingDialog.Companion companion = OrderRatingDialog.Companion;
                Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
                // Both events are logged before dismiss, so closing the form is recorded even
                // though the dialog goes away.
                ShopView.ShopViewDefaults.logEvent(ratingDialog.getEventLogger(), "Closed_Feedback_Form", null, false, 6, null);
                ShopView.ShopViewDefaults.trackEvent(ratingDialog.getEventLogger(), "OR_CLICKED_CANCEL", false, false, false, null, 30, null);
                ratingDialog.dismiss();
                return;
            }
            case 8: {
                ProfileEditLegacyActivity profileActivity = (ProfileEditLegacyActivity) target;
                int defaultValue = ProfileEditLegacyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Each tap sets MALE again, so duplicate taps are harmless.
                profileActivity.setGender(Gender.MALE);
                return;
            }
            case 9: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Starts ChangePasswordActivity from the fragment's own context.
                settingsFragment.startActivity(new Intent(settingsFragment.getContext(), ChangePasswordActivity.class));
                return;
            }
            case 10: {
                AlertDialog dialog = (AlertDialog) target;
                // The dialog was given as the owner, so the click only closes that one dialog.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
