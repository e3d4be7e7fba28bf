/*
 * Serves as the activity-level Hilt component; ActivityComponentBuilder.build() creates a new one
 * each time, passing the app-wide AppComponentImpl, an activity-retained component and a fresh
 * AppHelper. Each inject method fills one activity's fields, and every one of them sets retrofit
 * from retrofitProvider. getHiltInternalFactoryFactory gives Hilt the set of view model class
 * names and a builder for their components. viewComponentBuilder and fragmentComponentBuilder
 * start child components that receive appComponent, appModule and this instance.
 * productRepositoryProvider holds one lazily created ModelHolder per instance, built from the
 * shared AppHelper and the app-wide product DAO.
 */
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import app.onboarding.LocationActivity;

/**
 * Each inject method assigns the injected fields of one activity straight from appComponent
 * providers; an activity without injected fields gets an empty method. A field left out here keeps
 * whatever value the activity gives it otherwise.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {

    /**
     * Same object as this, kept as a field and handed to the view and fragment builders so child
     * components can call back into this component.
     */
    public final SingletonComponentImpl self = this;
    /**
     * App-wide component; each inject method reads its provider fields, and
     * ProductRepositoryProvider reads productDaoProvider from it.
     */
    public final AppComponentImpl appComponent;
    /**
     * Activity-retained component this one was built under; it is not read here and is only
     * forwarded to the view model, view and fragment builders.
     */
    public final ActivityRetainedComponent appModule;
    /**
     * AppHelper read by ProductRepositoryProvider.get(); if it is null there, requireNonNull
     * throws and no ModelHolder is created.
     */
    public final AppHelper handleModule;

    public Provider<ModelHolder> productRepositoryProvider;

    public SingletonComponentImpl(
            AppComponentImpl appComponent,
            ActivityRetainedComponent appModule,
            AppHelper handleModule) {

        this.appComponent = appComponent;
        this.appModule = appModule;
        this.handleModule = handleModule;

        // DoubleCheck wraps the raw provider: the first get() builds the ModelHolder, and every
        // later get() on this component returns that same instance, while another
        // SingletonComponentImpl gets its own.
        productRepositoryProvider = DoubleCheck.provider(new ProductRepositoryProvider<ModelHolder>(appComponent, this));
    }

    @Override
    public final void injectSplash(SplashActivity activity) {
        // eventLogger takes its value from trackerProvider, the same provider other methods assign
        // to shopView.
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
    }

    @Override
    public final void inject(WebViewActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void inject(SignUpActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.shopView = appComponent.trackerProvider.get();
        // getAllCountriesUseCase comes from settingsStateProvider, which injectCitySelection also
        // uses for countryDataSource.
        activity.getAllCountriesUseCase = appComponent.settingsStateProvider.get();
    }

    /**
     * Sets the most fields of any method here.
     */
    @Override
    public final void inject(SignInActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.shopView = appComponent.trackerProvider.get();
        activity.webEngageAuth = appComponent.webEngageSessionProvider.get();
        activity.getAllCountriesUseCase = appComponent.settingsStateProvider.get();
        activity.settingsRepository = appComponent.settingsRepositoryProvider.get();
        activity.loginStatus = appComponent.flagSourceProvider.get();
        activity.authDependency = appComponent.authDependencyProvider.get();
        // userPreferences comes from a static call on AppComponentImpl instead of a provider, and
        // that call runs again on every injection.
        activity.userPreferences = AppComponentImpl.createTokenStore(appComponent);
    }

    @Override
    public final void injectLocationActivity(LocationActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void injectProfileEdit(ProfileEditLegacyActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        // Only retrofit and authDependency are set; like ChangePasswordActivity, the activity gets
        // its auth dependency from authDependencyProvider.
        activity.authDependency = appComponent.authDependencyProvider.get();
    }

    /** Factory data for Hilt view models: the application, the view model keys and their component builder. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // requireNonNull turns a null application into a NullPointerException carrying the
        // @Provides message.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // A capacity of 71 matches the number of add calls below, so the list never grows. A view
        // model class whose fully qualified name is missing here is absent from the key map passed
        // to Hilt's factory.
        List<String> viewModelKeys = new ArrayList<>(71);
        viewModelKeys.add("com.melvotra.shop.account.AccountViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.addcard.AddCardViewModel");
        viewModelKeys.add("com.melvotra.shop.address.AddressSelectionViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.address.AddressesViewModel");
        viewModelKeys.add("com.melvotra.shop.verification.AgeVerificationDialogViewModel");
        viewModelKeys.add("com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepEightViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepFiveViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepFourViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepOneViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepSevenViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepSixViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepThreeViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.AuthStepTwoViewModel");
        viewModelKeys.add("com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel");
        viewModelKeys.add("com.melvotra.shop.cart.CartViewModel");
        viewModelKeys.add("com.melvotra.shop.categories.CategoriesViewModel");
        viewModelKeys.add("com.melvotra.shop.products.category_products.CategoryProductsViewModel");
        viewModelKeys.add("com.melvotra.shop.address.ChangeAddressViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.checkout.CheckoutViewModel");
        viewModelKeys.add("com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel");
        viewModelKeys
                .add("com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel");
        viewModelKeys.add("com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.complaints.ComplaintV2ViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.settings.EmailUpdateViewModel");
        viewModelKeys.add("com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel");
        viewModelKeys.add("com.melvotra.shop.helpandsupport.HelpAndSupportViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.help.HelpViewModel");
        viewModelKeys.add("com.melvotra.shop.home.HomeViewModel");
        viewModelKeys.add("com.melvotra.shop.main.HostActivityViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel");
        viewModelKeys.add("com.melvotra.shop.invoice.InvoiceViewModel");
        viewModelKeys.add("com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.myreferrals.MyReferralViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.notification.NotificationViewModel");
        viewModelKeys.add("com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel");
        viewModelKeys.add("com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.track.OrderInfoViewModel");
        viewModelKeys.add("com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.track.OrderStatusViewModel");
        viewModelKeys.add("com.melvotra.shop.orders.OrdersViewModel");
        viewModelKeys.add("com.melvotra.shop.prescription.PrescriptionViewModel");
        viewModelKeys.add("com.melvotra.shop.products.collection.ProductCollectionViewModel");
        viewModelKeys.add("com.melvotra.shop.productdetails.ProductDetailsViewModel");
        viewModelKeys.add("com.melvotra.shop.productdetails.ProductGroupViewModel");
        viewModelKeys.add("com.melvotra.shop.productdetails.ProductVariantDetailsViewModel");
        viewModelKeys.add("com.melvotra.shop.products.products_list.ProductsListViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.settings.ProfileEditViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.settings.ProfileViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3ViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.program.referralbonus.ReferralBonusViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.program.ReferralProgramViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.ReferralViewModel");
        viewModelKeys.add("com.melvotra.shop.products.RemovedCartItemsViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel");
        viewModelKeys.add("com.melvotra.shop.rewards.RewardsViewModel");
        viewModelKeys.add("com.melvotra.shop.address.SearchAddressViewModel");
        viewModelKeys.add("com.melvotra.shop.search.SearchViewModel");
        viewModelKeys.add("com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel");
        viewModelKeys.add("com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel");
        viewModelKeys.add("com.melvotra.shop.transactions.TransactionsHistoryViewModel");
        viewModelKeys.add("com.melvotra.shop.referral.v3.tutorial.TutorialViewModel");
        viewModelKeys.add("com.melvotra.shop.products.vendor.VendorProductsViewModel");
        viewModelKeys.add("com.melvotra.shop.wallet.WalletGlobalViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.wallet.mywallet.WalletViewModel");
        viewModelKeys.add("com.melvotra.shop.ui.common.WebActivityViewModel");
        viewModelKeys.add("com.melvotra.shop.rewards.WebViewInfoSheetViewModel");
        // Only a repeat of the exact same name would merge in the HashSet; the two
        // NotifyProductsViewModel entries differ by package and stay separate. With 71 names the
        // last branch runs and yields an unmodifiable set.
        Set<String> set = viewModelKeys.isEmpty() ? Collections.emptySet()
                : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
        // The factory uses this builder to create view model components under the same
        // appComponent and activity-retained component.
        ServiceComponentBuilder2 viewModelComponentBuilder = new ServiceComponentBuilder2(appComponent, appModule);
        // The map is filled in HashSet iteration order, not list order, and every value is TRUE,
        // so it only records which class names are present.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String key : set) {
            keys.put(key, Boolean.TRUE);
        }
        // LazyClassKeyMap lets lookups by class match these name strings, so the view model
        // classes themselves are not referenced here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys),
                viewModelComponentBuilder);
    }

    @Override
    public final void inject(RewardsContainerActivity activity) {
        // Only retrofit is set for this activity.
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void inject(OrderStatusTrackingActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void inject(ChangePasswordActivity activity) {
        // Same pair of fields as injectProfileEdit: retrofit and authDependency.
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.authDependency = appComponent.authDependencyProvider.get();
    }

    @Override
    public final void injectLocation(OnboardingLocationActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        // Same pair as injectSplash: retrofit, then eventLogger from trackerProvider.
        activity.eventLogger = appComponent.trackerProvider.get();
    }

    @Override
    public final ViewBuilder viewComponentBuilder() {
        // Returns a new builder on every call; each one carries appComponent, appModule and this
        // component.
        return new ViewBuilder(appComponent, appModule, self);
    }

    @Override
    public final FragmentBuilder fragmentComponentBuilder() {
        // Also a new builder per call, given the same three references as viewComponentBuilder.
        return new FragmentBuilder(appComponent, appModule, self);
    }

    @Override
    public final void injectActivity(LoaderActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void inject(CardSelectionActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        // appSettingsUseCase comes from settingsLocalProvider, the same provider used for
        // LocationSelectionActivity and AddAddressActivity.
        activity.appSettingsUseCase = appComponent.settingsLocalProvider.get();
    }

    @Override
    public final void onCheckoutAction(CheckoutActivity activity) {
        // Fills CheckoutActivity's six fields; peachPaymentRepository is assigned from
        // cardRepositoryProvider.
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        activity.currencyManager = appComponent.currencyManagerProvider.get();
        activity.currenciesRepository = appComponent.currenciesRepositoryProvider.get();
        activity.peachPaymentRepository = appComponent.cardRepositoryProvider.get();
        activity.inMemoryCache = appComponent.inMemoryCacheProvider.get();
    }

    @Override
    public final void inject(HostActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    @Override
    public final void injectLocationSelection(LocationSelectionActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        // Three fields, all from different providers: retrofit, eventLogger from trackerProvider
        // and appSettingsUseCase from settingsLocalProvider.
        activity.appSettingsUseCase = appComponent.settingsLocalProvider.get();
    }

    @Override
    public final void injectCitySelection(OnboardingCitySelectionActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        // cityDataSource and countryDataSource come from two different providers,
        // settingsUseCaseProvider and settingsStateProvider.
        activity.cityDataSource = appComponent.settingsUseCaseProvider.get();
        activity.countryDataSource = appComponent.settingsStateProvider.get();
    }

    @Override
    public final void inject(VerifyPinActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        // Shares authDependency, loginStatus, userPreferences and webEngageAuth with the
        // SignInActivity injection; userPreferences again comes from a fresh createTokenStore
        // call.
        activity.authDependency = appComponent.authDependencyProvider.get();
        activity.loginStatus = appComponent.flagSourceProvider.get();
        activity.userPreferences = AppComponentImpl.createTokenStore(appComponent);
        activity.webEngageAuth = appComponent.webEngageSessionProvider.get();
    }

    @Override
    public final void injectActivity(AddressSelectionActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        // viewModel is filled from authDependencyProvider, the provider that fills authDependency
        // fields elsewhere.
        activity.viewModel = appComponent.authDependencyProvider.get();
    }

    @Override
    public final void inject(AddAddressActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
        activity.eventLogger = appComponent.trackerProvider.get();
        activity.authDependency = appComponent.authDependencyProvider.get();
        // Four fields; authDependency and appSettingsUseCase come from the same providers as in
        // the other address and location activities.
        activity.appSettingsUseCase = appComponent.settingsLocalProvider.get();
    }

    @Override
    public final void inject(AddressesActivity activity) {
        activity.retrofit = appComponent.retrofitProvider.get();
    }

    /**
     * Raw factory with no caching: each get() builds a new ModelHolder, and the constructor wraps
     * it in DoubleCheck so that happens once per component.
     */
    public static final class ProductRepositoryProvider<T> implements Provider<T> {

        public final AppComponentImpl appComponent;
        public final SingletonComponentImpl singletonImpl;

        public ProductRepositoryProvider(AppComponentImpl appComponent, SingletonComponentImpl singletonImpl) {
            this.appComponent = appComponent;
            this.singletonImpl = singletonImpl;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Read at get() time rather than at construction, so handleModule only needs to be set
            // before the first get().
            AppHelper module = singletonImpl.handleModule;
            ProductDao productDao = appComponent.productDaoProvider.get();
            Objects.requireNonNull(module);
            // A null DAO makes this Kotlin check throw, naming the productDao parameter, before
            // the ModelHolder constructor runs.
            Intrinsics.checkNotNullParameter(productDao, "productDao");
            // The cast to T is unchecked and holds only because the constructor instantiates this
            // class with T = ModelHolder.
            return (T) new ModelHolder(productDao);
        }
    }
}
