/*
 * Routes click events for several unrelated screens through one View.OnClickListener. Each
 * instance pairs a target object with an integer action, and onClick switches on that action,
 * casts the target to the matching screen type and runs that screen's click logic. The action code
 * decides the cast, so a handler built with a target of the wrong type fails with
 * ClassCastException on the first click. The cases confirm the image picker, submit complaint
 * reasons, close the cancel-order dialog, move from rewards to the wallet, move from notifications
 * to the auth graph, share a referral from the rating dialog, save the edited profile and open the
 * profile editor.
 */
package app.helpandsupport.ordercomplaint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.addcard.models.AddCartArgs;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.notification.NotificationFragment;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;
import com.melvotra.shop.ui.settings.ProfileViewModel;
import com.melvotra.shop.ui.settings.SettingsFragment;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;
import com.melvotra.shop.ui.widgets.GenderWidget;
import com.melvotra.shop.util.customWidgets.MaskEditText;

import java.util.regex.Pattern;

import app.addcard.AddCardFragmentArgs;
import app.address.tasks.AddressUiModel;
import app.analytics.ShopView;
import app.checkout.AddressSelectionStateHandler;
import app.complaints.ui.ComplaintReasonDialog;
import app.inapp.core.ShopHelper;
import app.databinding.ManageCardsBinding;
import ids.DeepLinkUtils;
import app.util2.AppUtils;
import app.network.ApiProvider;
import app.network.ApiService;
import app.orders.CancelOrderDialog;
import payment.AddCardStep;
import app.settings3.ProfileUpdateCallback;
import app.warning2.TextProvider;
import app.rating.OrderRatingDialog;
import app.rewards.ui.RedeemDialogFragment;
import app.shop.support.Utils;
import app.account.FirebaseTokenListener;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.ViewUtils;
import app.wallet.AddCardArgsLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches view clicks for several screens, selected by {@code action}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Screen object the click acts on; its runtime type must match the case chosen by action.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; a value with no case (4, 5, or anything below 0 or above 9)
     * makes a click do nothing, because the switch has no default branch.
     */
    public final int action;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0: // ImagePickerBottomSheet onClick
                // Confirm button of the image picker: the listener is told before the sheet is
                // dismissed, so the callback runs first.
                ImagePickerBottomSheet sheet = (ImagePickerBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.listener.onConfirm();
                sheet.dismiss();
                break;

            case 1: // ComplaintReasonDialog onClick
                ComplaintReasonDialog dialog = (ComplaintReasonDialog) target;
                int dialogDefault = ComplaintReasonDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // An empty selection keeps the dialog open and only warns; the toast is skipped
                // when the dialog has no context, so the click then has no visible effect.
                if (CollectionsKt.toList(dialog.selectedComplaints).isEmpty()) {
                    Context context2 = dialog.getContext();
                    if (context2 != null) {
                        String string = dialog.getResources().getString(R.string.complaint_product_selection_validation);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026uct_selection_validation)");
                        ViewUtils.showToast(context2, string, Toast.LENGTH_SHORT);
                    }
                } else {
                    // The delegate receives the selection as a List before the dialog closes, so
                    // it sees the final choice.
                    dialog.delegate.onSubReasonsChanged(CollectionsKt.toList(dialog.selectedComplaints));
                    dialog.dismiss();
                }
                break;

            case 2: // CancelOrderDialog onClick
                CancelOrderDialog dialog1 = (CancelOrderDialog) target;
                CancelOrderDialog.Companion companion = CancelOrderDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog1, "this$0");
                // The cancel-order dialog only closes on this click; no other work is done.
                dialog1.dismiss();
                break;

            case 3: // RedeemDialogFragment onClick
                RedeemDialogFragment dialog2 = (RedeemDialogFragment) target;
                RedeemDialogFragment.Companion companion2 = RedeemDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Inside HostActivity the wallet is reached through the navigation graph; from any
                // other activity HostActivity is restarted instead, because that nav action only
                // exists there.
                if (dialog2.getActivity() instanceof HostActivity) {
                    AppUtils.navigate(dialog2, new ActionOnlyNavDirections(R.id.action_rewardsFragment_to_walletFragment), null);
                } else {

                    Activity activity2 = dialog2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    Bundle bundle = new Bundle();
                    // The restarted HostActivity receives navigate_to_wallet=true as its only
                    // extra.
                    bundle.putBoolean("navigate_to_wallet", true);
                    Intent intent = new Intent(activity2, HostActivity.class);
                    intent.putExtras(bundle);
                    // NEW_TASK together with CLEAR_TASK clears the task before HostActivity
                    // starts, so it becomes the only activity on the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity2.startActivity(intent);
                    activity2.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                // Dismissed in both branches, after the navigation or restart has already been
                // started.
                dialog2.dismiss();
                break;

            case 6: // NotificationFragment onClick
                NotificationFragment fragment = (NotificationFragment) target;
                int notificationIndex = NotificationFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the nav action from the notification screen into the auth navigation graph,
                // with no arguments.
                AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_notificationFragment_to_authNavigation), null);
                break;
            case 7: // RATING
                OrderRatingDialog dialog3 = (OrderRatingDialog) target;
                OrderRatingDialog.Companion companion4 = OrderRatingDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // Both analytics events fire before any check, so they are logged even when
                // sharing ends up doing nothing.
                ShopView.ShopViewDefaults.logEvent(dialog3.getEventLogger(), "OR_CLICKED_SHARE_WITH_FRIENDS", false, false, false, null, 30, null);
                ShopView.ShopViewDefaults.logEvent(dialog3.getEventLogger(), "SHARE", false, true, false, null, 24, null);
                Context context2 = dialog3.getContext();
                Referral referral = ShopHelper.getReferral();
                // A generic text share is used when there is no referral or no context; with no
                // context the share text is null and the chooser is never started.
                if (referral == null || context2 == null) {
                    String string = context2 != null ? context2.getString(R.string.ref_sharer_text) : null;
                    String shareMessage = FirebaseTokenListener.concat(string, "https://share.example/invite");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareMessage);
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TITLE", "Corner Market");
                    // A chooser lets the user pick the sharing app; it is given a null title.
                    Intent createChooser = Intent.createChooser(intent, null);
                    if (context2 != null) {
                        context2.startActivity(createChooser);
                    }

                } else {

                    String shareBaseUrl = referral.shareLinkBaseUrl;
                    String referralId = referral.referralCode;
                    String deepLink = referral.referralShortUrl;
                    Intrinsics.checkNotNullParameter(shareBaseUrl, "referralBaseUrl");
                    Intrinsics.checkNotNullParameter(referralId, "referralId");
                    String refLink;
                    // The short URL is used when present; otherwise the link is built from the
                    // base URL and the code, so base b and code c give b?referralId=c.
                    if (deepLink == null) {
                        refLink = shareBaseUrl + "?referralId=" + referralId;
                    } else {
                        refLink = deepLink;
                    }

                    // This event is logged only on the referral path, in addition to the two
                    // logged above.
                    ShopView.ShopViewDefaults.logEvent(dialog3.getEventLogger(), "REFERRAL_DONE_RATING_POPUP", false, false, false, null, 30, null);
                    Utils utils = Utils.instance;
                    // The shared text is the referral's share text, a blank line, then the link.
                    Utils.shareText(context2, referral.shareText + " \n\n" + refLink);
                }
                break;

            // Fields are checked in the order name, email presence, email format, date; only the
            // first failing field gets focus and an error, and the fields after it are not
            // checked.
            case 8: // ProfileEditLegacyActivity onClick (Save Profile)
                ProfileEditLegacyActivity activity2 = (ProfileEditLegacyActivity) target;
                int profileDefault = ProfileEditLegacyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                boolean isValid = true;
                EditText etName = (EditText) activity2.findCachedView(DeepLinkUtils.etName);
                Intrinsics.checkNotNullExpressionValue(etName, "etName");
                if (ViewUtils.textOf(etName).length() == 0) {
                    isValid = false;
                    ((EditText) activity2.findCachedView(DeepLinkUtils.etName)).requestFocus();
                    ((EditText) activity2.findCachedView(DeepLinkUtils.etName)).setError(activity2.getString(R.string.err_msg_enter_name));
                } else {
                    EditText etEmail = (EditText) activity2.findCachedView(DeepLinkUtils.etEmail);
                    Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
                    if (ViewUtils.textOf(etEmail).length() == 0) {
                        isValid = false;
                        ((EditText) activity2.findCachedView(DeepLinkUtils.etEmail)).requestFocus();
                        ((EditText) activity2.findCachedView(DeepLinkUtils.etEmail)).setError(activity2.getString(R.string.err_msg_enter_email));
                    } else {
                        // The email must match the platform EMAIL_ADDRESS pattern over its whole
                        // text, not just a part of it.
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        EditText etEmail2 = (EditText) activity2.findCachedView(DeepLinkUtils.etEmail);
                        Intrinsics.checkNotNullExpressionValue(etEmail2, "etEmail");
                        CharSequence emailText = ViewUtils.textOf(etEmail2);
                        if (!pattern.matcher(emailText).matches()) {
                            isValid = false;
                            ((EditText) activity2.findCachedView(DeepLinkUtils.etEmail)).requestFocus();
                            ((EditText) activity2.findCachedView(DeepLinkUtils.etEmail)).setError(activity2.getString(R.string.err_msg_invalid_email));
                        } else {
                            MaskEditText etDate = (MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate);
                            Intrinsics.checkNotNullExpressionValue(etDate, "etDate");
                            // The date is optional: an empty date passes, and only a non-empty one
                            // is checked with isInvalidDate.
                            if (ViewUtils.textOf(etDate).length() > 0) {
                                Utils utils = Utils.instance;
                                MaskEditText etDate2 = (MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate);
                                Intrinsics.checkNotNullExpressionValue(etDate2, "etDate");
                                if (utils.isInvalidDate(ViewUtils.textOf(etDate2))) {
                                    isValid = false;
                                    ((MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate)).requestFocus();
                                    ((MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate)).setError(activity2.getString(R.string.err_msg_invalid_dob));
                                }
                            }
                        }
                    }
                }
                // Only a fully valid form reaches the request; request is a late-set property, so
                // reading it before it is set throws instead of yielding null.
                if (isValid) {
                    ProfileUpdateRequest request = activity2.request;
                    if (request == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("request");
                        throw null;
                    }
                    // Name and email are copied from the fields' current text at save time.
                    request.setFull_name(((EditText) activity2.findCachedView(DeepLinkUtils.etName)).getText().toString());
                    ProfileUpdateRequest request2 = activity2.request;
                    if (request2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("request");
                        throw null;
                    }
                    request2.email = ((EditText) activity2.findCachedView(DeepLinkUtils.etEmail)).getText().toString();

                    MaskEditText etDate3 = (MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate);
                    Intrinsics.checkNotNullExpressionValue(etDate3, "etDate");
                    // An empty date clears dob to null; otherwise the typed date is passed through
                    // formatDob before being stored.
                    if (ViewUtils.textOf(etDate3).length() > 0) {
                        ProfileUpdateRequest request3 = activity2.request;
                        if (request3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("request");
                            throw null;
                        }
                        Utils utils2 = Utils.instance;
                        MaskEditText etDate4 = (MaskEditText) activity2.findCachedView(DeepLinkUtils.etDate);
                        Intrinsics.checkNotNullExpressionValue(etDate4, "etDate");
                        request3.dob = utils2.formatDob(ViewUtils.textOf(etDate4));
                    } else {
                        ProfileUpdateRequest request4 = activity2.request;
                        if (request4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("request");
                            throw null;
                        }
                        request4.dob = null;
                    }
                    // Progress is shown before the call is queued; ProfileUpdateCallback is given
                    // the activity so the response is handled there.
                    activity2.showProgress();
                    ApiService api = ApiProvider.INSTANCE.getApi();
                    TextProvider authDependency = activity2.authDependency;
                    if (authDependency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authDependency");
                        throw null;
                    }
                    // The token sent with the update comes from authDependency.getAuthorization(),
                    // and authDependency must be set before saving.
                    String token = authDependency.getAuthorization();
                    ProfileUpdateRequest request5 = activity2.request;
                    if (request5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("request");
                        throw null;
                    }
                    // The update is queued with a callback rather than awaited, so this click
                    // returns at once and the outcome arrives only through ProfileUpdateCallback.
                    api.updateCustomer(token, request5).enqueue(new ProfileUpdateCallback(activity2));
                }
                break;
            case 9: // SettingsFragment onClick (Edit Profile)
                SettingsFragment fragment2 = (SettingsFragment) target;
                int settingsDefault = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Context currentContext = fragment2.requireContext();
                // The profile editor is started before the event is logged; if eventLogger was
                // never set, the activity still opens and the click then throws.
                fragment2.startActivity(new Intent(currentContext, ProfileEditLegacyActivity.class));
                ShopView eventLogger = fragment2.eventLogger;
                if (eventLogger != null) {
                    ShopView.ShopViewDefaults.logEvent(eventLogger, "EDITED_PROFILE", false, false, false, null, 30, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                    throw null;
                }
        }
    }
}
