/*
 * Runs one of twelve click actions, chosen by the integer type passed to the constructor, against
 * a target object that each branch casts to the screen or dialog class it expects, so type and
 * target must be supplied as a matched pair. Types 0, 4 and 11 only dismiss a sheet or dialog, and
 * type 3 publishes a camera choice before dismissing. The other types open the app's store
 * listing, move a location picker to its last location, share a referral link, or go to another
 * screen, some of them after logging an analytics event. A type outside 0 to 11 does nothing, and
 * a target of the wrong class fails with a ClassCastException at the cast.
 */
package app.warning;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.account.FirebaseTokenListener;
import app.analytics.ShopView;
import app.host.UpdateRequiredDialogFragment;
import app.inapp.core.ShopHelper;
import app.location.LocationPickerActivity;
import app.order.track.OrderStatusFragment;
import app.prescription.CameraGallerySelectionDialog;
import app.prescription.ImageSource;
import app.prescription.PrescriptionInfoFragment;
import app.rating.OrderRatingFragment;
import app.shop.support.Utils;
import app.util2.AppUtils;
import app.warning2.Event;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity;
import com.melvotra.shop.prescription.PrescriptionViewModel;
import com.melvotra.shop.ui.address.AddressesActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import com.melvotra.shop.ui.suggest.SuggestProductFragment;
import com.melvotra.shop.ui.track.RewardsContainerActivity;
import com.melvotra.shop.ui.transferalcs.TransferALCsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; only the values 0 through 11 have an action.
     */
    public final int type;

    /**
     * The object the chosen branch acts on; its runtime class must be the one that branch casts
     * to, or the click throws.
     */
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch, so an unknown type leaves the click with no effect.
        switch (this.type) {
            case 0 : {
                WarningSheet sheet = (WarningSheet) this.target;
                WarningSheet.Companion warningSheet = WarningSheet.Companion;

                // A null target is rejected here, because the cast above lets null through and
                // dismiss would otherwise fail less clearly.
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                break;
            }
            case 1 : {
                UpdateRequiredDialogFragment dialogFragment = (UpdateRequiredDialogFragment) this.target;
                UpdateRequiredDialogFragment.Companion companion = UpdateRequiredDialogFragment.Companion;

                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The package name is used for both store URIs, so the user lands on this app's
                // own listing.
                String packageName = dialogFragment.requireContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "requireContext().packageName");

                try {
                    dialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException exception) {
                    dialogFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    ));
                }
                break;
            }
            case 2 : {
                OnboardingLocationActivity activity = (OnboardingLocationActivity) this.target;
                int startTypingButtonVisibleDefaultValue = OnboardingLocationActivity.DEFAULT_FLAGS;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShopView eventLogger = activity.eventLogger;
                // eventLogger is assigned after construction, so reading it before assignment
                // throws instead of logging to a null logger.
                if (eventLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
                    throw null;
                }

                ShopView.ShopViewDefaults.trackScreen(eventLogger, "CLICKED_MANUAL_LOCATION", false, false, false, null, 30, null);
                Intent intent = activity.getIntent();
                // The current intent's extras, or null when there is no intent, are forwarded so
                // the city selection screen receives the same inputs.
                activity.navigateTo(OnboardingCitySelectionActivity.class, (intent != null) ? intent.getExtras() : null, false, false);
                break;
            }
            case 3 : {
                CameraGallerySelectionDialog dialog = (CameraGallerySelectionDialog) this.target;
                int defaultValue = CameraGallerySelectionDialog.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The camera choice goes out through the dialog's view model before the dialog is
                // dismissed, so whoever reads the navigation events sees it after the dialog is
                // gone.
                dialog.getViewModel().getNavigationEvents().setValue(new Event<>(ImageSource.CAMERA));
                dialog.dismiss();
                break;
            }
            case 4 : {
                PrescriptionInfoFragment infoFragment = (PrescriptionInfoFragment) this.target;
                int flag = PrescriptionInfoFragment.defaultFlag;

                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                infoFragment.dismiss();
                break;
            }
            case 5 : {
                AddressSelectionActivity activity2 = (AddressSelectionActivity) this.target;
                int flags = AddressSelectionActivity.DEFAULT_FLAGS;

                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ShopView.ShopViewDefaults.trackScreen(activity2.getEventLogger(), "CO_CHANGED_AREA", false, false, false, null, 30, null);
                // Request code 42 identifies this result when AddressesActivity finishes and the
                // activity receives its result.
                activity2.startActivityForResult(new Intent(activity2, AddressesActivity.class), 42);
                // Replaces the default transition with fades; it takes effect only because it runs
                // right after the activity is started.
                activity2.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            }
            case 6 : {
                LocationPickerActivity selectionActivity = (LocationSelectionActivity) this.target;
                int flags = LocationSelectionActivity.DEFAULT_FLAGS;

                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                selectionActivity.moveToLastLocation();
                break;
            }
            case 7 : {
                OrderRatingFragment ratingFragment = (OrderRatingFragment) this.target;
                OrderRatingFragment.Companion companion2 = OrderRatingFragment.Companion;

                Intrinsics.checkNotNullParameter(ratingFragment, "this$0");
                // The context is null when the fragment is not attached; both branches below allow
                // for that.
                Context context = ratingFragment.getContext();
                Referral referral = ShopHelper.getReferral();
                String shareText;

                // The personalised link needs both a referral and a context; if either is missing,
                // the generic invite text is shared instead.
                if (referral != null && context != null) {
                    String shareLinkBaseUrl = referral.shareLinkBaseUrl;
                    String referralCode = referral.referralCode;
                    String referralShortUrl = referral.referralShortUrl;

                    Intrinsics.checkNotNullParameter(shareLinkBaseUrl, "referralBaseUrl");
                    Intrinsics.checkNotNullParameter(referralCode, "referralId");
                    shareText = (referralShortUrl == null) ? shareLinkBaseUrl + "?referralId=" + referralCode
                            : referralShortUrl;

                    Utils utils = Utils.instance;
                    // The referral's message and the link are joined with a blank line between
                    // them.
                    Utils.shareText(context, referral.shareText + " \n\n" + shareText);
                } else {
                    // The fixed invite link is joined to the localised sharer text, which is null
                    // when there is no context.
                    shareText = FirebaseTokenListener.concat((context != null) ? context.getString(R.string.ref_sharer_text)
                            : null, "https://share.example/invite");

                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.TITLE", "Quick Basket");

                    // The chooser lets the user pick the target app; without a context it is never
                    // started, so the click ends silently.
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    if (context != null) {
                        context.startActivity(shareIntent);
                    }
                }
                break;
            }
            case 8 : {
                SuggestProductFragment suggestProductFragment = (SuggestProductFragment) this.target;
                int flow = SuggestProductFragment.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(suggestProductFragment, "this$0");
                AppUtils.navigateTo(suggestProductFragment, R.id.action_suggest_product_to_shop, null, null, 14);
                break;
            }
            case 9 : {
                OrderStatusFragment statusFragment = (OrderStatusFragment) this.target;
                OrderStatusFragment.Companion companion3 = OrderStatusFragment.Companion;

                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                statusFragment.startActivity(new Intent(statusFragment.getActivity(), RewardsContainerActivity.class));
                break;
            }
            case 10 : {
                TransferALCsFragment alCsFragment = (TransferALCsFragment) this.target;
                int productId = TransferALCsFragment.DEFAULT_FLAGS;

                Intrinsics.checkNotNullParameter(alCsFragment, "this$0");
                // The action carries no arguments, only the destination id.
                AppUtils.navigateFragment(alCsFragment, new ActionOnlyNavDirections(R.id.action_transferALCsFragment_to_homeFragment), null);
                break;
            }
            case 11 : {
                AlertDialog dialog2 = (AlertDialog) this.target;

                // This target is the dialog itself rather than a fragment or activity.
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                break;
            }
        }
    }
}
