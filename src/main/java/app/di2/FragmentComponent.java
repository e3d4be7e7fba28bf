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

/**
 * Injects fragments and dialogs by writing their fields directly from singleton-scoped providers.
 * Those fields must stay public, because the target classes live in other packages.
 */
public final class FragmentComponent extends ApplicationComponentBase {
    public final ActivityRetainedComponent retainedComponent;

    public final FragmentComponent self = this;

    public final AppComponentImpl singletonComponent;

    public final SingletonComponentImpl activityComponent;

    public FragmentComponent(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent) {

        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment gets the same value as its hosting
        // activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder, wired to this fragment component and all three parents.
        return new ViewWithFragmentBuilder(singletonComponent, retainedComponent, activityComponent,
                self);
    }

    /**
     * This and the following hook overrides have empty bodies. Calling them injects nothing.
     */
    @Override
    public void hookA() {
    }

    @Override
    public void hookB() {
    }

    @Override
    public void hookB0() {
    }

    @Override
    public void hookC() {
    }

    @Override
    public void hookC0() {
    }

    @Override
    public void hookD() {
    }

    @Override
    public void hookD0() {
    }

    @Override
    public void hookE() {
    }

    @Override
    public void hookE0() {
    }

    @Override
    public void hookF0() {
    }

    @Override
    public void hookG0() {
    }

    @Override
    public void hookH0() {
    }

    @Override
    public void hookI0() {
    }

    @Override
    public void hookJ() {
    }

    @Override
    public void hookK() {
    }

    @Override
    public void hookK0() {
    }

    @Override
    public void hookL() {
    }

    @Override
    public void hookM0() {
    }

    @Override
    public void hookN() {
    }

    @Override
    public void hookN0() {
    }

    @Override
    public void hookP() {
    }

    @Override
    public void hookQ() {
    }

    @Override
    public void hookR() {
    }

    @Override
    public void hookT() {
    }

    @Override
    public void hookV() {
    }

    @Override
    public void hookY() {
    }

    @Override
    public void injectAddCardFragment(AddCardFragment addCardFragment) {
        // Every injection reads its provider at call time. Whether repeated calls share one
        // instance depends on that provider's own scope.
        addCardFragment.settingsLocal = singletonComponent.settingsLocalProvider.get();
    }

    @Override
    public void injectAddressesFragment(AddressesFragment addressesFragment) {
        // Fields are set in the order written. A provider that throws leaves every later field
        // unset.
        addressesFragment.authDependency = singletonComponent.authDependencyProvider.get();
        addressesFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectAuthStepOneFragment(AuthStepOneFragment authStepOneFragment) {
        // AuthStepOneFragment takes only the tracker. It gets no auth dependency from this
        // component.
        authStepOneFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectCancelOrderDialog(CancelOrderDialog cancelOrderDialog) {
        // Screens that call the network receive retrofit together with authDependency. Both order
        // dialogs and both rating screens get this pair.
        cancelOrderDialog.eventLogger = singletonComponent.trackerProvider.get();
        cancelOrderDialog.retrofit = singletonComponent.retrofitProvider.get();
        cancelOrderDialog.authDependency = singletonComponent.authDependencyProvider.get();
    }

    @Override
    public void injectCategoryProductsFragment(CategoryProductsFragment categoryProductsFragment) {
        categoryProductsFragment.eventLogger = singletonComponent.trackerProvider.get();
        categoryProductsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectComplaintProductsSheet(ComplaintProductsSheet complaintProductsSheet) {
        complaintProductsSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectComplaintReasonDialog(ComplaintReasonDialog complaintReasonDialog) {
        complaintReasonDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectObtaTixDetailFragment(ObtaTixDetailFragment obtaTixDetailFragment) {
        obtaTixDetailFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectComplaintV2Fragment(ComplaintV2Fragment complaintV2Fragment) {
        complaintV2Fragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectDeliverySlotListDialog(DeliverySlotListDialog deliverySlotListDialog) {
        // In this class, only DeliverySlotListDialog and AddCardFragment read
        // settingsLocalProvider.
        deliverySlotListDialog.settingsLocal = singletonComponent.settingsLocalProvider.get();
    }

    @Override
    public void injectNotifyProductsDialog(NotifyProductsDialog notifyProductsDialog) {
        notifyProductsDialog.eventLogger = singletonComponent.trackerProvider.get();
    }

    /**
     * No field of this fragment is written. Any field it has keeps whatever value it already held.
     */
    @Override
    public void injectNotifyProductsListFragment(NotifyProductsListFragment notifyProductsListFragment) {
        // The provided value is not kept.
        singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectOrderConfirmationDialog(OrderConfirmationDialog orderConfirmationDialog) {
        orderConfirmationDialog.eventLogger = singletonComponent.trackerProvider.get();
        orderConfirmationDialog.retrofit = singletonComponent.retrofitProvider.get();
        orderConfirmationDialog.authDependency = singletonComponent.authDependencyProvider.get();
    }

    @Override
    public void injectOrderRatingDialog(OrderRatingDialog orderRatingDialog) {
        // The rating dialog and the rating fragment take the same four dependencies, though the
        // fragment reads currencyManager last.
        orderRatingDialog.eventLogger = singletonComponent.trackerProvider.get();
        orderRatingDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
        orderRatingDialog.retrofit = singletonComponent.retrofitProvider.get();
        orderRatingDialog.authDependency = singletonComponent.authDependencyProvider.get();
    }

    @Override
    public void injectOrderRatingFragment(OrderRatingFragment orderRatingFragment) {
        orderRatingFragment.eventLogger = singletonComponent.trackerProvider.get();
        orderRatingFragment.retrofit = singletonComponent.retrofitProvider.get();
        orderRatingFragment.authDependency = singletonComponent.authDependencyProvider.get();
        orderRatingFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectOrderSelectionSheet(OrderSelectionSheet orderSelectionSheet) {
        orderSelectionSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment) {
        orderStatusFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
        // In this class, only OrderStatusFragment and VoucherDetailFragment receive inMemoryCache.
        orderStatusFragment.inMemoryCache = singletonComponent.inMemoryCacheProvider.get();
    }

    @Override
    public void injectProductCollectionFragment(ProductCollectionFragment productCollectionFragment) {
        // The provided value is not kept.
        singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectProductVariantDetailsFragment(ProductVariantDetailsFragment productVariantDetailsFragment) {
        productVariantDetailsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectProductVariantSelectFragment(ProductVariantSelectFragment productVariantSelectFragment) {
        productVariantSelectFragment.eventLogger = singletonComponent.trackerProvider.get();
        productVariantSelectFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectReferFriendFragment(ReferFriendFragment referFriendFragment) {
        referFriendFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectReferredFriendsSheet(ReferredFriendsSheet referredFriendsSheet) {
        referredFriendsSheet.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
        rewardsFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectRewardsRedeemDialog(RewardsRedeemDialog rewardsRedeemDialog) {
        rewardsRedeemDialog.eventLogger = singletonComponent.trackerProvider.get();
        // Both models below are built with zero values and dropped at once, so the dialog receives
        // no data from them.
        rewardsRedeemDialog.currencyManager = singletonComponent.currencyManagerProvider.get();
        // Default instances, created and not kept.
        new Rewards(0.0d, "", 0.0d);
        new ReferralCount(0, 0, 0);
    }

    @Override
    public void injectRedeemDialogFragment(RedeemDialogFragment redeemDialogFragment) {
        redeemDialogFragment.eventLogger = singletonComponent.trackerProvider.get();
        redeemDialogFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectRewardsTransactionFragment(RewardsTransactionFragment rewardsTransactionFragment) {
        rewardsTransactionFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
        settingsFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectSuggestProductFragment(SuggestProductFragment suggestProductFragment) {
        suggestProductFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectTransferALCsFragment(TransferALCsFragment transferALCsFragment) {
        // TransferALCsFragment gets only the currency manager. It receives no tracker and no
        // network access.
        transferALCsFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    @Override
    public void injectVoucherDetailFragment(VoucherDetailFragment voucherDetailFragment) {
        voucherDetailFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
        voucherDetailFragment.inMemoryCache = singletonComponent.inMemoryCacheProvider.get();
        voucherDetailFragment.eventLogger = singletonComponent.trackerProvider.get();
    }

    @Override
    public void injectWalletGlobalFragment(WalletGlobalFragment walletGlobalFragment) {
        walletGlobalFragment.currencyManager = singletonComponent.currencyManagerProvider.get();
    }

    /**
     * The lower-case hook overrides are empty as well. None of them reads a provider or touches an
     * argument.
     */
    @Override
    public void hookLowerB0() {
    }

    @Override
    public void hookLowerC() {
    }

    @Override
    public void hookLowerC0() {
    }

    @Override
    public void hookLowerD0() {
    }

    @Override
    public void hookLowerE0() {
    }

    @Override
    public void hookLowerF() {
    }

    @Override
    public void hookLowerF0() {
    }

    @Override
    public void hookLowerG0() {
    }

    @Override
    public void hookLowerH() {
    }

    @Override
    public void hookLowerI() {
    }

    @Override
    public void hookLowerI0() {
    }

    @Override
    public void hookLowerJ() {
    }

    @Override
    public void hookLowerJ0() {
    }

    @Override
    public void hookLowerK() {
    }

    @Override
    public void hookLowerL() {
    }

    @Override
    public void hookLowerM() {
    }

    @Override
    public void hookLowerN0() {
    }

    @Override
    public void hookLowerO0() {
    }

    @Override
    public void hookLowerP() {
    }

    @Override
    public void hookLowerP0() {
    }

    @Override
    public void hookLowerQ() {
    }

    @Override
    public void hookLowerQ0() {
    }

    @Override
    public void hookLowerR0() {
    }

    @Override
    public void hookLowerS() {
    }

    @Override
    public void hookLowerS0() {
    }

    @Override
    public void hookLowerU0() {
    }

    @Override
    public void hookLowerV0() {
    }

    @Override
    public void hookLowerW() {
    }

    @Override
    public void hookLowerX() {
    }

    @Override
    public void hookLowerX0() {
    }

    @Override
    public void hookLowerY0() {
    }

    @Override
    public void hookLowerZ() {
    }

    @Override
    public void hookLowerZ0() {
    }
}
