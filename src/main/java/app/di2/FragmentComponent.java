/*
 * Injects fields into fragments, dialogs and sheets, filling each one by calling get() on a
 * provider of the app-wide component. The retained and activity components are kept only to pass
 * on or delegate to. Each one-argument method takes a single screen type and sets that screen's
 * fields. The tracker, currency manager, retrofit, auth dependency and in-memory cache are the
 * recurring values. View model factories come from the activity component, and views hosted inside
 * a fragment get their own builder that carries this component. The no-argument methods and two
 * injectFragment overloads do nothing.
 */
package app.di2;

import app.rewards.ui.RedeemDialogFragment;
import app.rewards.ui.RewardsRedeemDialog;
import app.rewards.ui.RewardsTransactionFragment;
import app.rewards.ui.VoucherDetailFragment;
import app.orders.CancelOrderDialog;
import app.orders.OrderConfirmationDialog;
import app.rating.OrderRatingDialog;
import app.rating.OrderRatingFragment;
import app.variants.ProductVariantSelectFragment;
import app.productdetails.ProductVariantDetailsFragment;
import app.checkout.DeliverySlotListDialog;
import app.complaint3.ComplaintProductsSheet;
import app.complaint3.OrderSelectionSheet;
import app.complaints.ui.ComplaintReasonDialog;
import app.order.track.OrderStatusFragment;
import app.referral.ui.ReferredFriendsSheet;
import suggest.notify.dialog.NotifyProductsDialog;

import com.melvotra.shop.auth.view.AuthStepOneFragment;
import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.melvotra.shop.products.collection.ProductCollectionFragment;
import com.melvotra.shop.referral.ReferFriendFragment;
import com.melvotra.shop.rewards.Rewards;
import com.melvotra.shop.rewards.RewardsFragment;
import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;
import com.melvotra.shop.ui.settings.SettingsFragment;
import com.melvotra.shop.ui.suggest.SuggestProductFragment;
import com.melvotra.shop.ui.transferalcs.TransferALCsFragment;
import com.melvotra.shop.wallet.WalletGlobalFragment;

public final class FragmentComponent extends ApplicationComponentBase {
    public final ActivityRetainedComponent retainedComponent;

    /**
     * Passed to ViewWithFragmentBuilder so components for views under this fragment can reach it.
     */
    public final FragmentComponent self = this;

    public final AppComponentImpl singletonComponent;

    public final SingletonComponentImpl activityComponent;

    /**
     * Only stores the three parents; nothing is resolved until an inject method runs.
     */
    public FragmentComponent(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent) {

        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns whatever the activity component returns, so fragment view models are created
        // through the same factory setup as the activity's.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder; the view is supplied later on that builder before
        // build.
        return new ViewWithFragmentBuilder(singletonComponent, retainedComponent, activityComponent,
                self);
    }

    /**
     * This and the following no-argument overrides have empty bodies: the fragments whose bases call
     * them have no injected fields. Calling them injects nothing.
     */
    @Override
    public void onAction() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onSearchResultSelected() {
    }

    @Override
    public void injectAuthStepEightFragment() {
    }

    @Override
    public void injectAuthStepFiveFragment() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onStepComplete() {
    }

    @Override
    public void onStepShown() {
    }

    @Override
    public void onCartAction() {
    }

    @Override
    public void injectFragment() {
    }

    @Override
    public void injectSupportFragment() {
    }

    @Override
    public void injectHelpFragment() {
    }

    @Override
    public void install() {
    }

    @Override
    public void injectDialog() {
    }

    @Override
    public void injectProductDetailFrag() {
    }

    @Override
    public void injectProductGroupFrag() {
    }

    @Override
    public void injectProductInfoFrag() {
    }

    @Override
    public void injectReferralProgramFragment() {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onInjected() {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void loadProducts() {
    }

    public void hookY() {
    }

    @Override
    public void inject(AddCardFragment addCardFragment) {
        // AddCardFragment receives a single value, read from settingsLocalProvider.
        addCardFragment.appSettingsUseCase = singletonComponent.settingsLocalProvider.get();
    }

    @Override
    public void inject(AddressesFragment addressesFragment) {
        // get() runs on every inject call, so whether screens share an instance depends on how the
        // app-wide providers are scoped.
        addressesFragment.authDependency = singletonComponent.authDependencyProvider.get();
        addressesFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void onFragmentAttached(AuthStepOneFragment authStepOneFragment) {
        // AuthStepOneFragment is filled through onFragmentAttached rather than an inject method;
        // only the tracker is set.
        authStepOneFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void inject(CancelOrderDialog cancelOrderDialog) {
        // Screens that call the network receive retrofit together with the auth dependency. Both
        // order dialogs and both rating screens get this pair.
        cancelOrderDialog.retrofit = singletonComponent.retrofitProvider.get();
        // textProvider receives the auth dependency, the same provider other screens store in
        // authDependency or sessionProvider.
        cancelOrderDialog.textProvider = singletonComponent.authDependencyProvider.get();
        cancelOrderDialog.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void inject(CategoryProductsFragment categoryProductsFragment) {
        // Category listings take the tracker and the currency manager.
        categoryProductsFragment.eventLogger = singletonComponent.trackerProvider.get();
        categoryProductsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void onSheetReady(ComplaintProductsSheet complaintProductsSheet) {
        // The complaint sheet, the reason dialog and ComplaintV2Fragment below each need only the
        // currency manager.
        complaintProductsSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void inject(ComplaintReasonDialog complaintReasonDialog) {
        complaintReasonDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    /**
     * Empty body: ObtaTixDetailFragment gets no fields from this component.
     */
    @Override
    public void injectFragment(ObtaTixDetailFragment obtaTixDetailFragment) {
    }

    @Override
    public void inject(ComplaintV2Fragment complaintV2Fragment) {
        complaintV2Fragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    /**
     * Empty body: DeliverySlotListDialog gets no fields from this component.
     */
    @Override
    public void injectFragment(DeliverySlotListDialog deliverySlotListDialog) {
    }

    public void injectNotifyProductsDialog(NotifyProductsDialog notifyProductsDialog) {
        // NotifyProductsDialog receives the tracker in its shopView field.
        notifyProductsDialog.shopView = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectNotifyFragment(NotifyProductsListFragment notifyProductsListFragment) {
        // The provided value is not kept.
        singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void onCancelRequested(OrderConfirmationDialog orderConfirmationDialog) {
        // Same three values as CancelOrderDialog, with the auth dependency stored as
        // sessionProvider.
        orderConfirmationDialog.eventLogger = singletonComponent.trackerProvider.get();
        orderConfirmationDialog.retrofit = singletonComponent.retrofitProvider.get();
        orderConfirmationDialog.sessionProvider = singletonComponent.authDependencyProvider.get();
    }

    @Override
    public void inject(OrderRatingDialog orderRatingDialog) {
        // OrderRatingDialog and OrderRatingFragment take the same four values; only the order of
        // assignment differs.
        orderRatingDialog.eventLogger = singletonComponent.trackerProvider.get();
        orderRatingDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
        orderRatingDialog.retrofit = singletonComponent.retrofitProvider.get();
        orderRatingDialog.authDependency = singletonComponent.authDependencyProvider.get();
    }

    @Override
    public void inject(OrderRatingFragment orderRatingFragment) {
        orderRatingFragment.eventLogger = singletonComponent.trackerProvider.get();
        orderRatingFragment.retrofit = singletonComponent.retrofitProvider.get();
        orderRatingFragment.authDependency = singletonComponent.authDependencyProvider.get();
        orderRatingFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void onSelected(OrderSelectionSheet orderSelectionSheet) {
        orderSelectionSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void inject(OrderStatusFragment orderStatusFragment) {
        // Besides the currency manager, order status also receives the in-memory cache.
        orderStatusFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
        orderStatusFragment.inMemoryCache = singletonComponent.inMemoryCacheProvider.get();
    }

    @Override
    public void inject(ProductCollectionFragment productCollectionFragment) {
        // The provided value is not kept.
        singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectProductVariantFrag(ProductVariantDetailsFragment productVariantDetailsFragment) {
        // Variant details need only the currency manager, while variant selection below adds the
        // tracker.
        productVariantDetailsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void inject(ProductVariantSelectFragment productVariantSelectFragment) {
        productVariantSelectFragment.eventLogger = singletonComponent.trackerProvider.get();
        productVariantSelectFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectInto(ReferFriendFragment referFriendFragment) {
        // Referral, rewards, settings and suggestion screens below take just the tracker, except
        // ReferredFriendsSheet, which takes the currency manager.
        referFriendFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectFragment(ReferredFriendsSheet referredFriendsSheet) {
        referredFriendsSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void bindRewardsFragment(RewardsFragment rewardsFragment) {
        rewardsFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void onEventSelected(RewardsRedeemDialog rewardsRedeemDialog) {
        // The dialog gets its tracker and currency manager before the two objects below are built.
        rewardsRedeemDialog.eventLogger = singletonComponent.trackerProvider.get();
        rewardsRedeemDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
        // Default instances, created and not kept.
        new Rewards(0.0d, "", 0.0d);
        new ReferralCount(0, 0, 0);
    }

    @Override
    public void onStateChanged(RedeemDialogFragment redeemDialogFragment) {
        // RedeemDialogFragment takes the same pair as RewardsRedeemDialog, without the extra
        // objects.
        redeemDialogFragment.eventLogger = singletonComponent.trackerProvider.get();
        redeemDialogFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void register(RewardsTransactionFragment rewardsTransactionFragment) {
        rewardsTransactionFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectSettings(SettingsFragment settingsFragment) {
        settingsFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectFragment(SuggestProductFragment suggestProductFragment) {
        suggestProductFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    public void injectTransferALCsFragment(TransferALCsFragment transferALCsFragment) {
        // TransferALCsFragment receives only the currency manager.
        transferALCsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void inject(VoucherDetailFragment voucherDetailFragment) {
        voucherDetailFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
        // priceFormatter is filled from the in-memory cache provider, the same source
        // OrderStatusFragment uses for inMemoryCache.
        voucherDetailFragment.priceFormatter = singletonComponent.inMemoryCacheProvider.get();
        voucherDetailFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void inject(WalletGlobalFragment walletGlobalFragment) {
        // WalletGlobalFragment takes only the currency manager.
        walletGlobalFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    /**
     * The hookLower methods, like hookY, take no arguments and have empty bodies, so calling them
     * has no effect.
     */
    public void hookLowerB0() {
    }

    public void hookLowerC() {
    }

    public void hookLowerC0() {
    }

    public void hookLowerD0() {
    }

    public void hookLowerE0() {
    }

    public void hookLowerF() {
    }

    public void hookLowerF0() {
    }

    public void hookLowerG0() {
    }

    public void hookLowerH() {
    }

    public void hookLowerI() {
    }

    public void hookLowerI0() {
    }

    public void hookLowerJ() {
    }

    public void hookLowerJ0() {
    }

    public void hookLowerK() {
    }

    public void hookLowerL() {
    }

    public void hookLowerM() {
    }

    public void hookLowerN0() {
    }

    public void hookLowerO0() {
    }

    public void hookLowerP() {
    }

    public void hookLowerP0() {
    }

    public void hookLowerQ() {
    }

    public void hookLowerQ0() {
    }

    public void hookLowerR0() {
    }

    public void hookLowerS() {
    }

    public void hookLowerS0() {
    }

    public void hookLowerU0() {
    }

    public void hookLowerV0() {
    }

    public void hookLowerW() {
    }

    public void hookLowerX() {
    }

    public void hookLowerX0() {
    }

    public void hookLowerY0() {
    }

    public void hookLowerZ() {
    }

    public void hookLowerZ0() {
    }
}
