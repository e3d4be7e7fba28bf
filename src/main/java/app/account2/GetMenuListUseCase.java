/*
 * Builds the ordered list of account-screen menu entries as a coroutine use case, choosing each
 * entry from the login flag, remote config switches and the cached user. execute first stores its
 * input in params, then builds either the long signed-in menu or a three-entry guest menu.
 * getUserConsent reads the cached user's promotional consent, which decides whether the consent
 * section appears and how its email and SMS toggles start. Every label comes from the resource
 * provider, so the returned list already holds display text.
 */
package app.account2;

import com.melvotra.shop.R;
import com.melvotra.shop.data.PromotionalUserConsent;
import com.melvotra.shop.data.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.shop.support.RemoteConfigManager2;
import app.usecase.UseCase;
import app.warning2.FlagSource;
import app.warning2.ResourceProvider;
import app.warning2.UserStore;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class GetMenuListUseCase extends UseCase<GetMenuListUseCaseParams, List<AccountMenuItem>> {
    /**
     * Overwritten by each execute call and then read while building the referral and reward
     * entries, so two calls on one instance share this field.
     */
    public GetMenuListUseCaseParams params;
    public final FlagSource loginStatus;
    public final app.warning2.UserStore userCache;
    public final ResourceProvider resourceHandler;
    public final app.shop.support.RemoteConfigManager2 remoteConfigs;

    /**
     * The dispatcher goes to UseCase; every argument is checked with Intrinsics, which throws on a
     * null argument before any field is set.
     */
    public GetMenuListUseCase(final FlagSource loginStatus, final app.warning2.UserStore userCache, final ResourceProvider resourceHandler, final app.shop.support.RemoteConfigManager2 remoteConfigs, final CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(remoteConfigs, "remoteConfigs");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.loginStatus = loginStatus;
        this.userCache = userCache;
        this.resourceHandler = resourceHandler;
        this.remoteConfigs = remoteConfigs;
    }

    @Override
    public final Object execute(final GetMenuListUseCaseParams input,final Continuation<? super List<AccountMenuItem>> continuation2) {
        // Stored before branching so the signed-in entries below read referralBonus and
        // rewardPoints from this call's input.
        params = input;
        // With the flag set, the full signed-in menu is built; otherwise only notifications,
        // suggest products and help are returned.
        if (loginStatus.isFlagSet()) {
            final List<AccountMenuItem> menuItems = new ArrayList<AccountMenuItem>();
            // The restricted-account warning is added first only when both the greylisting switch
            // is on and the cached user is restricted; if either is false the list starts with the
            // referral entry.
            if (remoteConfigs.isUserGreylistingEnabled() && userCache.isRestricted()) {
                menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.account_restricted_violation), R.drawable.ic_error, R.id.action_accountFragment_to_webView,
                        null, 0, R.color.red, R.drawable.outline_red_filled_light_red,
                        true, false,0, 0,false, "CLICKED_GREYLISTED_WARNING", false,false, R.drawable.ic_right_arrow_red,122392));
            }
            // An empty referralBonus falls back to the localized refer-a-friend label, and any
            // non-empty bonus text is shown as given; referralBonus cannot be null because the
            // params constructor checks it.
            menuItems.add(new AccountMenuItem(params.referralBonus.isEmpty() ? resourceHandler.getString(R.string.menu_refer_a_friend) : params.referralBonus, R.drawable.ic_refer_friend, R.id.action_accountFragment_to_referAFragmentV2,
                    null, R.color.orange_color, R.color.colorDarkBrown, R.drawable.bg_refer_a_friend,
                    true, false,0, 0,false, "CLICKED_MY_ORDERS", false, false, R.drawable.ic_right_arrow_brown,122504));
            // The reward points text is formatted into the points string; rewardPoints is not
            // null-checked by the params class, so null reaches the formatter as is.
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_reward), R.drawable.ic_coin, R.id.action_accountFragment_to_rewardsFragment, resourceHandler.getFormattedString(R.string.points, params.rewardPoints), R.color.black, 0,
                    R.drawable.bg_white_top_corner_round, true, false,0,0, false, "CLICKED_MY_ORDERS", false, true,0, 188064));
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_orders), R.drawable.ic_orders_green, R.id.action_accountFragment_to_ordersFragment,
                    null, 0, 0, R.drawable.bg_white_top_corner_round, false, false, 0,0, false, "CLICKED_MY_ORDERS", false, false,0,253880));
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_wallet), R.drawable.ic_wallet_green, R.id.action_accountFragment_to_walletFragment,
                    null, 0, 0, 0, false, false,0,0, false, "CLICKED_WALLET", false,false, 0,253944));
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_address), R.drawable.ic_address_green, R.id.action_accountFragment_to_addressesFragment, null,
                    0, 0, R.drawable.bg_white_bottom_corners_round, true, false,0,0, false, "CLICKED_ADDRESSES", false,false, 0,253496));
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_notification), R.drawable.ic_notification_green, R.id.action_accountFragment_to_notificationFragment,
                    null, 0, 0, R.drawable.bg_white_top_corner_round, false, false,0,0, false, "CLICKED_NOTIFICATION", false,false, 0,253880));
            // Invite-a-friend appears only while referral program v2 is off; with v2 on, the
            // refer-a-friend entry near the top is the only referral entry.
            if (!remoteConfigs.isReferralProgramV2Enabled()) {
                menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_invite_a_friend), R.drawable.ic_invite_green, R.id.action_accountFragment_to_referFriendFragment,
                        null, 0, 0, 0, false, false,0,0, false, "CLICKED_INVITE_FRIEND", false,false, 0,253944));
            }
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_suggest_products), R.drawable.ic_new_product_green,
                    R.id.action_accountFragment_to_suggestProductFragment, null, 0, 0, 0,
                    true, false,0,0, false, "CLICKED_SUGGEST_PRODUCT", false,false, 0, 253560));
            // The same switch read again on the complaints check decides both entries: on gives
            // the newer help destination and no complaints entry, off gives the V1 help
            // destination plus complaints.
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_help), R.drawable.ic_help_green, remoteConfigs.getBoolean("is_help_and_support_v2_enabled") ? R.id.action_accountFragment_to_helpFragment : R.id.action_accountFragment_to_helpFragmentV1, null,
                    0, 0, R.drawable.bg_white_top_corner_round, false, false, 0,0,false, "CLICKED_HELP_AND_SUPPORT", false, false, 0, 253880));
            if (!remoteConfigs.getBoolean("is_help_and_support_v2_enabled")) {
                menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_complaints), R.drawable.ic_complaints_green, R.id.action_accountFragment_to_complaintsFragment, null,
                        0, 0, 0, false, false, 0,0,false, "CLICKED_COMPLAINTS", false, false, 0, 253944));
            }
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_settings), R.drawable.ic_settings_green, R.id.action_accountFragment_to_settingsFragment,
                    null, 0, 0, R.drawable.bg_white_bottom_corners_round, false, false, 0,0, false, "CLICKED_SETTINGS", false, false, 0, 253496));
            // Needs both a consent object and the dialog switch; with no cached user, or a user
            // whose consent is null, the whole consent section is skipped.
            final boolean showConsentAsMenuItem = getUserConsent() != null && remoteConfigs.getBoolean("is_marketing_consent_dialog_enabled");
            if (showConsentAsMenuItem) {
                // The consent section is a title row followed by email and SMS toggle rows,
                // appended as one block between settings and sign-out.
                final List<AccountMenuItem> consentMenu = new ArrayList<>();
                consentMenu.add(new AccountMenuItem(resourceHandler.getString(R.string.get_promoional_updates), null, null,
                        null, 0, 0, 0, true, false, 1, 0, false, null, false, false, 0, 211704));
                final String emailTitle = resourceHandler.getString(R.string.email_newsletter);
                // Consent is read again for each row; if it is null here, the toggle starts
                // unchecked (false).
                final PromotionalUserConsent emailConsent = getUserConsent();
                consentMenu.add(new AccountMenuItem(emailTitle, null, null,
                        null, 0, 0, 0, false, false, 4, 1, emailConsent != null ? emailConsent.getOptedForEmail() : false, null, true, false, 0, 205816)
                );
                final String smsTitle = resourceHandler.getString(R.string.text_messages);
                final PromotionalUserConsent smsConsent = getUserConsent();
                consentMenu.add(new AccountMenuItem(smsTitle, null, null,
                        null, 0, 0, 0, true, false, 4, 2, smsConsent != null ? smsConsent.getOptedForSms() : false, null, true, false, 0, 205432)
                );
                menuItems.addAll(consentMenu);
            }
            // Sign-out is always the last signed-in entry and reuses the settings destination id.
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_signout), R.drawable.ic_logout, R.id.action_accountFragment_to_settingsFragment,
                    null, 0, 0, android.R.color.transparent, true, true, 0,0,false, "CLICKED_SIGN_OUT", false,false,0,236728));
            return menuItems;
        }
        else {
            // The guest menu has no account-specific entries, so params is stored but never read
            // on this path.
            final List<AccountMenuItem> menuItems = new ArrayList<AccountMenuItem>();
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_notification), R.drawable.ic_notification_green, R.id.action_accountFragment_to_notificationFragment,
                    null, 0, 0, R.drawable.bg_white_top_corner_round, false, false, 0,0, false, "CLICKED_NOTIFICATION", false,false, 0,253880));
            menuItems.add(new AccountMenuItem(resourceHandler.getString(R.string.menu_suggest_products), R.drawable.ic_new_product_green,
                    R.id.action_accountFragment_to_suggestProductFragment, null, 0, 0, 0,
                    true, false,0,0, false, "CLICKED_SUGGEST_PRODUCT", false,false, 0, 253560));
            // Unlike the signed-in help entry, this one uses the fully rounded background, as it
            // closes the short guest list.
            menuItems.add(new AccountMenuItem( resourceHandler.getString(R.string.menu_help),R.drawable.ic_help_green, remoteConfigs.getBoolean("is_help_and_support_v2_enabled") ? R.id.action_accountFragment_to_helpFragment :  R.id.action_accountFragment_to_helpFragmentV1,
                    null, 0,0,R.drawable.bg_white_round, true, false, 0,0, false, "CLICKED_HELP_AND_SUPPORT",false,false, 0, 253496));
            return menuItems;
        }
    }

    /**
     * Returns null when no user is cached or when the user carries no promotional consent; execute
     * treats null as "no consent section".
     */
    public final PromotionalUserConsent getUserConsent() {
        final User user = userCache.getUser();
        return user != null ? user.getPromotionalNotification() : null;
    }

}
