package app.di2;

import android.app.Application;

import addcart.ModelHolder;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;
import com.melvotra.shop.onboarding.address.OnboardingLocationActivity;
import com.melvotra.shop.splash.SplashActivity;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.melvotra.shop.ui.address.AddressesActivity;
import com.melvotra.shop.ui.auth.ChangePasswordActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.auth.VerifyPinActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.common.WebViewActivity;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;
import com.melvotra.shop.ui.track.RewardsContainerActivity;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

import app.settings4.ProductDao;

import app.shared.helpers.AppHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.onboarding.LocationActivity;

/**
 * Each inject method assigns fields of one activity straight from appComponent providers. A field
 * left out here keeps whatever value the activity gives it otherwise.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {

    /**
     * Same object as this. It is handed to the child builders so they can reach this component.
     */
    public final SingletonComponentImpl self = this;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponent appModule;
    public final AppHelper handleModule;

    public fm.a_2<ModelHolder> productRepositoryProvider;

    public SingletonComponentImpl(
            AppComponentImpl appComponent,
            ActivityRetainedComponent appModule,
            AppHelper handleModule) {

        this.appComponent = appComponent;
        this.appModule = appModule;
        this.handleModule = handleModule;

        // Kept after the field assignments above: the provider reads handleModule from this
        // object, so that field must already be set when it runs.
        productRepositoryProvider = tl.a_2.a(new ProductRepositoryProvider<>(appComponent, this));
    }

    @Override
    public final void injectSplash(SplashActivity activity) {
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectWebView(WebViewActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectSignUp(SignUpActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.onboardingDependency = appComponent.onboardingDependencyProvider.get();
    }

    @Override
    public final void injectSignIn(SignInActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.pinDependency = appComponent.pinDependencyProvider.get();
        activity.onboardingDependency = appComponent.onboardingDependencyProvider.get();
        activity.signInDependency = appComponent.signInDependencyProvider.get();
        activity.loginDependency = appComponent.loginDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
        // Obtained from a static factory each time, not from a provider like the other fields.
        activity.authDependency = AppComponentImpl.createAuthDependency(appComponent);
    }

    @Override
    public final void injectLocationActivity(LocationActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectProfileEdit(ProfileEditLegacyActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
    }

    /** Factory data for Hilt view models: the application, the view model keys and their component builder. */
    @Override
    public final ql.a_2.c_2 a() {
        // Throws NullPointerException with this message when no application is obtained, instead
        // of passing null on.
        Application application = qm.a_2.p(appComponent.contextModule.a);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // 71 matches the number of class names added below. The names are plain strings, so a
        // renamed or moved view model is not checked by the compiler here. The two
        // NotifyProductsViewModel entries stay separate because full package names are used.
        mg.b_2 viewModelKeys = new mg.b_2(71);
        ((List) viewModelKeys.a).add("com.melvotra.shop.account.AccountViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.addcard.AddCardViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.address.AddressSelectionViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.address.AddressesViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.verification.AgeVerificationDialogViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepEightViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepFiveViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepFourViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepOneViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepSevenViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepSixViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepThreeViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.AuthStepTwoViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.cart.CartViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.categories.CategoriesViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.products.category_products.CategoryProductsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.address.ChangeAddressViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.checkout.CheckoutViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel");
        ((List) viewModelKeys.a)
                .add("com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.complaints.ComplaintV2ViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.settings.EmailUpdateViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.helpandsupport.HelpAndSupportViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.help.HelpViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.home.HomeViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.main.HostActivityViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.invoice.InvoiceViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.myreferrals.MyReferralViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.notification.NotificationViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.track.OrderInfoViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.track.OrderStatusViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.orders.OrdersViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.prescription.PrescriptionViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.products.collection.ProductCollectionViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.productdetails.ProductDetailsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.productdetails.ProductGroupViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.productdetails.ProductVariantDetailsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.products.products_list.ProductsListViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.settings.ProfileEditViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.settings.ProfileViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.program.referralbonus.ReferralBonusViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.program.ReferralProgramViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.ReferralViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.products.RemovedCartItemsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.rewards.RewardsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.address.SearchAddressViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.search.SearchViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.transactions.TransactionsHistoryViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.referral.v3.tutorial.TutorialViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.products.vendor.VendorProductsViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.wallet.WalletGlobalViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.wallet.mywallet.WalletViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.ui.common.WebActivityViewModel");
        ((List) viewModelKeys.a).add("com.melvotra.shop.rewards.WebViewInfoSheetViewModel");
        // An empty list gives the empty set, one name gives a singleton, and more names give an
        // unmodifiable copy in which duplicates collapse. Every branch is read-only. With 71 names
        // the last branch is taken.
        Set set = ((List) viewModelKeys.a).isEmpty() ? Collections.emptySet()
                : ((List) viewModelKeys.a).size() == 1 ? Collections.singleton(((List) viewModelKeys.a).get(0))
                : Collections.unmodifiableSet(new HashSet<>((List) viewModelKeys.a));
        // A new builder and a new factory data object are made on each call.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, appModule);
        return new ql.a_2.c_2(application, set, viewModelComponentBuilder);
    }

    @Override
    public final void injectRewardsContainer(RewardsContainerActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectOrderStatus(OrderStatusTrackingActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectChangePassword(ChangePasswordActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
    }

    @Override
    public final void injectLocation(OnboardingLocationActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
    }

    @Override
    public final pl.d_2 s() {
        // A new builder on each call. Passing self lets the view component reach this component.
        return new ViewComponentBuilder(appComponent, appModule, self);
    }

    @Override
    public final pl.c_2 v() {
        // A new builder on each call, linked to this component in the same way as the view
        // builder.
        return new FragmentComponentBuilder(appComponent, appModule, self);
    }

    @Override
    public final void injectLoader(LoaderActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    @Override
    public final void injectCardSelection(CardSelectionActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.selectionDependency = appComponent.selectionDependencyProvider.get();
    }

    @Override
    public final void injectCheckout(CheckoutActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.checkoutDependency = appComponent.checkoutDependencyProvider.get();
        activity.cartDependency = appComponent.cartDependencyProvider.get();
        activity.paymentDependency = appComponent.paymentDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
        activity.orderDependency = appComponent.orderDependencyProvider.get();
        activity.deliveryDependency = appComponent.deliveryDependencyProvider.get();
    }

    @Override
    public final void injectHost(HostActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
    }

    @Override
    public final void injectLocationSelection(LocationSelectionActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.selectionDependency = appComponent.selectionDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
    }

    @Override
    public final void injectCitySelection(OnboardingCitySelectionActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.cityDependency = appComponent.cityDependencyProvider.get();
        activity.onboardingDependency = appComponent.onboardingDependencyProvider.get();
    }

    @Override
    public final void injectVerifyPin(VerifyPinActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.pinDependency = appComponent.pinDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
        activity.loginDependency = appComponent.loginDependencyProvider.get();
        activity.authDependency = AppComponentImpl.createAuthDependency(appComponent);
    }

    @Override
    public final void injectAddressSelection(AddressSelectionActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
    }

    @Override
    public final void injectAddAddress(AddAddressActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
        activity.sharedDependency = appComponent.sharedDependencyProvider.get();
        activity.selectionDependency = appComponent.selectionDependencyProvider.get();
        activity.userDependency = appComponent.userDependencyProvider.get();
    }

    @Override
    public final void injectAddresses(AddressesActivity activity) {
        activity.baseDependency = appComponent.baseDependencyProvider.get();
    }

    /**
     * Each get() builds a new ModelHolder around the current product DAO.
     */
    public static final class ProductRepositoryProvider<T> implements fm.a_2<T> {

        public final AppComponentImpl appComponent;
        public final SingletonComponentImpl singletonImpl;

        public ProductRepositoryProvider(AppComponentImpl appComponent, SingletonComponentImpl singletonImpl) {
            this.appComponent = appComponent;
            this.singletonImpl = singletonImpl;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppHelper module = singletonImpl.handleModule;
            ProductDao productDao = appComponent.productDaoProvider.get();
            // Fails with NullPointerException if handleModule is null.
            Objects.requireNonNull(module);
            sm.i_2.e(productDao, "productDao");
            // The cast is unchecked because of erasure. A T other than ModelHolder would fail
            // where the result is used, not here. The field above declares this provider for
            // ModelHolder.
            return (T) new ModelHolder(productDao);
        }
    }
}
