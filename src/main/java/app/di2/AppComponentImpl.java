/*
 * Builds and holds the app-wide object graph: networking, caches, Room DAOs, settings and currency
 * logic, analytics, sign-in clients and small utilities. The constructor stores the module
 * instances and wraps one SwitchingProvider per binding in DoubleCheck. Each binding is therefore
 * built lazily on its first get(), and that same instance is returned afterwards.
 * SwitchingProvider.get() dispatches on the binding id and pulls its dependencies back through the
 * component's provider fields, so one request can cascade, as when Retrofit pulls in Moshi, the
 * OkHttpClient, the in-memory cache and the token-refresh API. Static accessors hand out these
 * shared providers, and a few static factories build fresh, uncached objects on every call.
 */
package app.di2;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Arrays;

import javax.inject.Provider;
import android.content.res.Resources;


import app.address.tasks.AddressGeocoder;
import app.address.tasks.BooleanProvider;
import app.address.tasks.NetworkConnectivityChecker;
import app.address.tasks.LocalDataStore;
import app.ads.AdTrackingRepository;
import app.ads.AdsApi;
import app.ads.DefaultAdsRepository;
import app.analytics.ShopView;
import app.analytics.AppAnalyticsTracker;
import app.analytics.MixpanelClient;
import app.analytics.MoEngageSetup;
import app.analytics.PushDeepLinkListener;
import app.analytics.WebEngageSession;
import app.analytics.WebEngageSessionImpl;
import app.auth.TokenRefreshApi;
import app.auth.TokenStore;
import app.cache.DefaultEtaStatusCache;
import app.cache.DefaultInMemoryCache;
import app.cache.DefaultSearchResultsCache;
import app.cache.DefaultSettingsCache;
import app.cache.EtaStatusCache;
import app.cache.InMemoryCache;
import app.cache.SearchResultsCache;
import app.cache.SettingsCache;
import app.categories.AuthTokenInitializer;
import app.categories.NotificationProvider;
import app.currency.CurrencyFormatter;
import app.database.DatabaseModule;
import app.debugging.DebugClient;
import app.debugging.noop.NoOpDebugClient;
import shop.delivery.DeliveryFeeCalculator;
import shop.delivery.DeliveryFeeCalculatorImpl;
import app.home.DistanceCalculator;
import app.home.HaversineDistanceCalculator;
import app.home.LocationProvider;
import app.home.ProductUiModelMapper;
import app.home.SingleLocationProvider;
import app.localization.CurrencyModule;
import app.modules.AppModule;
import app.network3.DefaultAuthDependency;
import app.network3.NetworkModule;
import app.payment.CardPaymentRepository;
import app.payment.CardRepository;
import app.remote.CardService;
import app.rewards.ui.RewardMultiplierFormatter;
import app.rewards.ui.RewardPointsFormatter;
import app.referral.ui.ReferralShareHandler;
import app.referral.ui.ValueConsumer;
import app.resources.ResourcesModule;
import app.settings2.CurrencyUseCase;
import app.settings2.SettingsLocal;
import app.settings2.SettingsApi;
import app.settings2.SettingsState;
import app.settings2.SettingsUseCase;
import app.settings4.CategoryDao;
import app.settings4.CurrencyDataSource;
import app.settings4.CurrencyDao;
import app.settings4.DefaultCurrenciesRepository;
import app.settings4.DefaultSettingsRepository;
import app.settings4.ProductDao;
import app.settings4.ShopDataSource;
import app.settings5.AppSettingsDao;
import app.shop.support.RemoteConfigManager2;
import app.shop.support.AppSettings;
import app.shop.support.ClipboardCopier;
import push.base.StorageModule;
import app.util.callback.ActionListener;
import app.util.callback.EmptyActionListener;
import app.warning2.AndroidResourceProvider;
import app.warning2.CartIdDataStore;
import app.warning2.CategoryTypeStore;
import app.warning2.CurrentLocationSource;
import app.warning2.TimeStamperImpl;
import app.warning2.FlagSource;
import app.warning2.FlagStore;
import app.warning2.LocationSource;
import app.warning2.ResourceProvider;
import app.warning2.SharedPrefsCategoryStore;
import app.warning2.TextProvider;
import app.warning2.UserCache;
import app.warning2.UserStore;

import com.melvotra.shop.App;
import com.melvotra.shop.common.BaseUrls;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.data.localdb.RoomDB;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.moengage.pushbase.push.PushMessageListener;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Subclass of ServiceComponentBase. Besides the providers, it supplies the App injection hook, the
 * fragment context flags and the builder for the retained child component.
 */
public final class AppComponentImpl extends ServiceComponentBase {
  /**
   * A reference to this component, so that retainedComponentBuilder() can pass the root component
   * to the child builder.
   */
  public final AppComponentImpl self = this;

  /**
   * Two separate AppModule instances arrive through the constructor; this one is the instance that
   * getAppModule() returns.
   */
  public final AppModule appModule;

  /**
   * The source of the application Context. Bindings 1, 5, 11, 13, 18, 20, 22, 38, 39 and 42 read
   * it straight through ApplicationContextModule_ProvideContextFactory.provideContext rather than
   * through contextProvider.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Supplies Moshi for bindings 4 and 12 and builds the OkHttpClient in binding 5.
   */
  public final NetworkModule networkModule;

  public final StorageModule storageModule;

  public final ResourcesModule resourcesModule;

  public final DatabaseModule databaseModule;

  public final CurrencyModule currencyModule;

  public final AppModule googleModule;

  /**
   * Binding 1. Bindings 0, 13, 28, 54, 55 and 57 and the static factories take the Context through
   * this cached provider; both routes read the same contextModule.
   */
  public Provider<Context> contextProvider;

  public Provider<PushMessageListener> pushListenerProvider;

  /**
   * Binding 0. This object is assigned to App in initialize(), and binding 13 receives the same
   * cached instance.
   */
  public Provider<MoEngageSetup> moEngageProvider;

  /**
   * Binding 4. It feeds the converter of the shared Retrofit in binding 3.
   */
  public Provider<Moshi> moshiProvider;

  public Provider<SearchResultsCache> searchResultsCacheProvider;

  public Provider<EtaStatusCache> etaStatusCacheProvider;

  public Provider<UserStore> userCacheProvider;

  public Provider<SettingsCache> settingsCacheProvider;

  /**
   * Binding 6, which aggregates the four caches of bindings 7 to 10. The OkHttpClient (5) and the
   * settings repository (15) receive this same instance.
   */
  public Provider<InMemoryCache> inMemoryCacheProvider;

  /**
   * Binding 11, a NoOpDebugClient. Binding 12 starts it, and binding 5 passes it to the network
   * module.
   */
  public Provider<DebugClient> flipperClientProvider;

  public Provider<TokenRefreshApi> tokenRefreshApiProvider;

  /**
   * Binding 5. It is needed by Retrofit (3), and it in turn needs the caches, the debug client, a
   * TokenStore and the token-refresh API.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Binding 3, a Retrofit on BaseUrls storeApi with Moshi conversion. SettingsApi, CardService and
   * AdsApi (16, 29, 33) are all created from this one instance.
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<ShopView> trackerProvider;

  public Provider<SettingsApi> settingsServiceProvider;

  public Provider<ResourceProvider> resourceHandlerProvider;

  /**
   * Binding 17. The field is declared as TextProvider, while the object built is a
   * DefaultAuthDependency.
   */
  public Provider<TextProvider> authDependencyProvider;

  /**
   * Binding 20. The DAO bindings 19, 21, 31 and 45 all read from this one database.
   */
  public Provider<RoomDB> roomDbProvider;

  public Provider<AppSettingsDao> settingsDaoProvider;

  public Provider<CurrencyDao> currencyDaoProvider;

  public Provider<CurrencyFormatter> currencyManagerProvider;

  /**
   * Binding 15, a DefaultSettingsRepository. Bindings 14, 23 and 24 wrap this same instance.
   */
  public Provider<ShopDataSource> settingsRepositoryProvider;

  public Provider<SettingsUseCase> settingsUseCaseProvider;

  public Provider<SettingsState> settingsStateProvider;

  public Provider<SettingsLocal> settingsLocalProvider;

  public Provider<WebEngageSession> webEngageSessionProvider;

  public Provider<FlagSource> flagSourceProvider;

  public Provider<CategoryTypeStore> categoryTypeStoreProvider;

  public Provider<CardService> cardServiceProvider;

  public Provider<CardRepository> cardRepositoryProvider;

  public Provider<CurrencyDataSource> currenciesRepositoryProvider;

  public Provider<ProductDao> productDaoProvider;

  public Provider<AdsApi> adsServiceProvider;

  public Provider<AdTrackingRepository> adsRepositoryProvider;

  /**
   * Binding 35. Binding 30 calls Dispatchers.getIO() itself instead of going through this
   * provider.
   */
  public Provider<CoroutineDispatcher> ioDispatcherProvider;

  public Provider<ActionListener> actionListenerProvider;

  public Provider<FirebaseAuth> firebaseAuthProvider;

  public Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * Binding 38, built from the options cached in binding 39.
   */
  public Provider<GoogleSignInClient> googleSignInClientProvider;

  public Provider<RemoteConfigManager2> remoteConfigProvider;

  public Provider<LocationProvider> locationProviderProvider;

  public Provider<LocationSource> locationSourceProvider;

  public Provider<DeliveryFeeCalculator> deliveryFeeCalculatorProvider;

  public Provider<CategoryDao> categoryDaoProvider;

  public Provider<CurrencyUseCase> currencyUseCaseProvider;

  public Provider<ProductUiModelMapper> productUiModelMapperProvider;

  public Provider<DistanceCalculator> distanceCalculatorProvider;

  /**
   * Binding 49. The object built for this CartIdDataStore is a TimeStamperImpl.
   */
  public Provider<CartIdDataStore> cartIdDataStoreProvider;

  public Provider<NotificationProvider> notificationProvider;

  public Provider<ValueConsumer<Referral>> referralListProvider;

  /**
   * Binding 54. The field is declared as AppSettings, while the object built is a ClipboardCopier.
   */
  public Provider<AppSettings> clipboardProvider;

  /**
   * Binding 55, an EnvironmentChecker built on the application Context.
   */
  public Provider<BlockStateSource> environmentCheckerProvider;

  /**
   * Binding 56. The result of CallbackManager.Factory.create() is shared by every caller of this
   * provider.
   */
  public Provider<CallbackManager> deviceInfoProvider;

  /**
   * Binding 57, a NetworkConnectivityChecker on the application Context.
   */
  public Provider<BooleanProvider> booleanProviderProvider;

  /**
   * Modules are assigned first, then each provider field. A SwitchingProvider reads other provider
   * fields only when get() runs, so the order in which the fields are assigned does not matter.
   * However, calling any provider before this constructor returns could reach a field that is
   * still null.
   */
  public AppComponentImpl(ApplicationContextModule contextModule, ResourcesModule resourcesModule,
      AppModule googleModule, CurrencyModule currencyModule, DatabaseModule databaseModule,
      StorageModule storageModule, AppModule appModule, NetworkModule networkModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    this.networkModule = networkModule;
    this.storageModule = storageModule;
    this.resourcesModule = resourcesModule;
    this.databaseModule = databaseModule;
    this.currencyModule = currencyModule;
    this.googleModule = googleModule;
    // Each number is the binding id handled by SwitchingProvider.get()
    this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(this, 1));
    this.pushListenerProvider = DoubleCheck.provider(new SwitchingProvider<PushMessageListener>(this, 2));
    // Worked example: the first moEngageProvider.get() runs case 0, which fetches binding 1 and
    // binding 2 and builds MoEngageSetup. DoubleCheck stores the result, so later calls, including
    // the one inside binding 13, return that same object.
    this.moEngageProvider = DoubleCheck.provider(new SwitchingProvider<MoEngageSetup>(this, 0));
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(this, 4));
    this.searchResultsCacheProvider = DoubleCheck.provider(new SwitchingProvider<SearchResultsCache>(this, 7));
    this.etaStatusCacheProvider = DoubleCheck.provider(new SwitchingProvider<EtaStatusCache>(this, 8));
    this.userCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserStore>(this, 9));
    this.settingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<SettingsCache>(this, 10));
    this.inMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryCache>(this, 6));
    this.flipperClientProvider = DoubleCheck.provider(new SwitchingProvider<DebugClient>(this, 11));
    this.tokenRefreshApiProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshApi>(this, 12));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 5));
    // Trace of the first get(): case 3 pulls Moshi (4) and the OkHttpClient (5). Binding 5 then
    // pulls the in-memory cache (6, which builds 7 to 10), the debug client (11), a fresh
    // TokenStore and the token API (12).
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 3));
    this.trackerProvider = DoubleCheck.provider(new SwitchingProvider<ShopView>(this, 13));
    this.settingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApi>(this, 16));
    this.resourceHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(this, 18));
    this.authDependencyProvider = DoubleCheck.provider(new SwitchingProvider<TextProvider>(this, 17));
    this.roomDbProvider = DoubleCheck.provider(new SwitchingProvider<RoomDB>(this, 20));
    this.settingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsDao>(this, 19));
    this.currencyDaoProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyDao>(this, 21));
    this.currencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyFormatter>(this, 22));
    this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShopDataSource>(this, 15));
    this.settingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SettingsUseCase>(this, 14));
    this.settingsStateProvider = DoubleCheck.provider(new SwitchingProvider<SettingsState>(this, 23));
    this.settingsLocalProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLocal>(this, 24));
    this.webEngageSessionProvider = DoubleCheck.provider(new SwitchingProvider<WebEngageSession>(this, 25));
    this.flagSourceProvider = DoubleCheck.provider(new SwitchingProvider<FlagSource>(this, 26));
    this.categoryTypeStoreProvider = DoubleCheck.provider(new SwitchingProvider<CategoryTypeStore>(this, 27));
    this.cardServiceProvider = DoubleCheck.provider(new SwitchingProvider<CardService>(this, 29));
    this.cardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardRepository>(this, 28));
    this.currenciesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyDataSource>(this, 30));
    this.productDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(this, 31));
    this.adsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdsApi>(this, 33));
    this.adsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdTrackingRepository>(this, 32));
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(this, 35));
    this.actionListenerProvider = DoubleCheck.provider(new SwitchingProvider<ActionListener>(this, 36));
    this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(this, 37));
    this.googleSignInOptionsProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInOptions>(this, 39));
    this.googleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInClient>(this, 38));
    this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager2>(this, 40));
    this.locationProviderProvider = DoubleCheck.provider(new SwitchingProvider<LocationProvider>(this, 42));
    this.locationSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocationSource>(this, 43));
    this.deliveryFeeCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryFeeCalculator>(this, 44));
    this.categoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(this, 45));
    this.currencyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyUseCase>(this, 46));
    this.productUiModelMapperProvider = DoubleCheck.provider(new SwitchingProvider<ProductUiModelMapper>(this, 47));
    this.distanceCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<DistanceCalculator>(this, 48));
    this.cartIdDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<CartIdDataStore>(this, 49));
    this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<NotificationProvider>(this, 50));
    this.referralListProvider = DoubleCheck.provider(new SwitchingProvider<ValueConsumer<Referral>>(this, 53));
    this.clipboardProvider = DoubleCheck.provider(new SwitchingProvider<AppSettings>(this, 54));
    this.environmentCheckerProvider = DoubleCheck.provider(new SwitchingProvider<BlockStateSource>(this, 55));
    this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<CallbackManager>(this, 56));
    this.booleanProviderProvider = DoubleCheck.provider(new SwitchingProvider<BooleanProvider>(this, 57));
  }

  /**
   * Not cached: each call returns a new LocalDataStore, wrapping the shared Context of binding 1.
   */
  public static AddressGeocoder createAddressGeocoder(AppComponentImpl component) {
    Context context = component.contextProvider.get();
    return new LocalDataStore(context);
  }

  /**
   * Each call builds a new RewardMultiplierFormatter. The ResourceProvider and CurrencyFormatter
   * it wraps are the cached instances of bindings 18 and 22.
   */
  public static RewardPointsFormatter createPriceFormatter(AppComponentImpl component) {
    ResourceProvider resourceHandler = component.resourceHandlerProvider.get();
    CurrencyFormatter currencyManager = component.currencyManagerProvider.get();
    return new RewardMultiplierFormatter(resourceHandler, currencyManager);
  }

  @Override
  public final void initialize(App app) {
    // On its first run, this line builds bindings 0, 1 and 2; on any later run it reuses the
    // cached MoEngageSetup.
    app.moEngage = moEngageProvider.get();
  }

  /**
   * Returns the DoubleCheck-wrapped field itself, so every caller shares one
   * DeliveryFeeCalculator. The raw Provider type leaves the cast to the caller, and the accessors
   * below follow the same pattern.
   */
  public static Provider getDeliveryFeeCalculatorProvider(AppComponentImpl component) {
    return component.deliveryFeeCalculatorProvider;
  }

  public static Provider getCurrencyUseCaseProvider(AppComponentImpl component) {
    return component.currencyUseCaseProvider;
  }

  public static Provider getActionListenerProvider(AppComponentImpl component) {
    return component.actionListenerProvider;
  }

  public static Provider getFirebaseAuthProvider(AppComponentImpl component) {
    return component.firebaseAuthProvider;
  }

  public static Provider getGoogleSignInClientProvider(AppComponentImpl component) {
    return component.googleSignInClientProvider;
  }

  public static Provider getRemoteConfigProvider(AppComponentImpl component) {
    return component.remoteConfigProvider;
  }

  public static Provider getSettingsDaoProvider(AppComponentImpl component) {
    return component.settingsDaoProvider;
  }

  public static Provider getCardServiceProvider(AppComponentImpl component) {
    return component.cardServiceProvider;
  }

  /**
   * Returns the module instance itself, not a provider.
   */
  public static AppModule getAppModule(AppComponentImpl component) {
    return component.appModule;
  }

  public static Provider getLocationProviderProvider(AppComponentImpl component) {
    return component.locationProviderProvider;
  }

  public static Provider getLocationSourceProvider(AppComponentImpl component) {
    return component.locationSourceProvider;
  }

  public static Provider getCategoryDaoProvider(AppComponentImpl component) {
    return component.categoryDaoProvider;
  }

  public static Provider getProductUiModelMapperProvider(AppComponentImpl component) {
    return component.productUiModelMapperProvider;
  }

  public static Provider getDistanceCalculatorProvider(AppComponentImpl component) {
    return component.distanceCalculatorProvider;
  }

  public static Provider getCartIdDataStoreProvider(AppComponentImpl component) {
    return component.cartIdDataStoreProvider;
  }

  public static Provider getNotificationProvider(AppComponentImpl component) {
    return component.notificationProvider;
  }

  public static Provider getResourceHandlerProvider(AppComponentImpl component) {
    return component.resourceHandlerProvider;
  }

  public static Provider getCategoryTypeStoreProvider(AppComponentImpl component) {
    return component.categoryTypeStoreProvider;
  }

  public static Provider getTrackerProvider(AppComponentImpl component) {
    return component.trackerProvider;
  }

  public static Provider getCurrencyManagerProvider(AppComponentImpl component) {
    return component.currencyManagerProvider;
  }

  /**
   * Not cached: every call makes a new TokenStore. Binding 5 calls it once while building the
   * OkHttpClient, because that binding is itself cached.
   */
  public static TokenStore createTokenStore(AppComponentImpl component) {
    return new TokenStore(component.contextProvider.get());
  }

  public static Provider getRetrofitProvider(AppComponentImpl component) {
    return component.retrofitProvider;
  }

  public static Provider getAuthDependencyProvider(AppComponentImpl component) {
    return component.authDependencyProvider;
  }

  public static Provider getInMemoryCacheProvider(AppComponentImpl component) {
    return component.inMemoryCacheProvider;
  }

  public static Provider getSettingsLocalProvider(AppComponentImpl component) {
    return component.settingsLocalProvider;
  }

  public static Provider getSettingsStateProvider(AppComponentImpl component) {
    return component.settingsStateProvider;
  }

  public static Provider getWebEngageSessionProvider(AppComponentImpl component) {
    return component.webEngageSessionProvider;
  }

  public static Provider getSettingsRepositoryProvider(AppComponentImpl component) {
    return component.settingsRepositoryProvider;
  }

  public static Provider getFlagSourceProvider(AppComponentImpl component) {
    return component.flagSourceProvider;
  }

  public static Provider getCardRepositoryProvider(AppComponentImpl component) {
    return component.cardRepositoryProvider;
  }

  public static Provider getCurrenciesRepositoryProvider(AppComponentImpl component) {
    return component.currenciesRepositoryProvider;
  }

  public static Provider getProductDaoProvider(AppComponentImpl component) {
    return component.productDaoProvider;
  }

  public static Provider getUserCacheProvider(AppComponentImpl component) {
    return component.userCacheProvider;
  }

  public static Provider getEnvironmentCheckerProvider(AppComponentImpl component) {
    return component.environmentCheckerProvider;
  }

  public static Provider getDeviceInfoProvider(AppComponentImpl component) {
    return component.deviceInfoProvider;
  }

  public static Provider getBooleanProviderProvider(AppComponentImpl component) {
    return component.booleanProviderProvider;
  }

  /**
   * Returns an immutable empty set, so no value is contributed for this flag.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  // The same flag as the fragments' own copy of the fix (fragment.FragmentContextFlag) asks for it.
  @Override
  public final Set<Boolean> getFlags() {
    return getDisableFragmentGetContextFix();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder tied to this root component through self.
    return new ServiceComponentBuilder(self);
  }

  /** Builds the binding registered under {@code id}. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl component;

    public final int id;

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each case fetches its dependencies through the component's cached providers, so building
      // one binding may first build several others.
      switch (this.id) {
        case 0: {
          Context context = component.contextProvider.get();
          PushMessageListener listener = component.pushListenerProvider.get();
          return (T) new MoEngageSetup(context, listener);
        }

        case 1: {
          // The root Context, read straight from the module; contextProvider caches this result.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          return (T) context;
        }

        case 2:
          return (T) new PushDeepLinkListener();

        case 3: {
          Moshi moshi = component.moshiProvider.get();
          OkHttpClient client = component.okHttpClientProvider.get();
          // The base URL comes from BaseUrls, and JSON conversion uses the shared Moshi. Every
          // service created from this Retrofit sends its calls through the client of binding 5.
          Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseUrls.Companion.storeApi())
              .addConverterFactory(MoshiConverterFactory.create(moshi)).client(client).build();
          return (T) retrofit;
        }

        case 4:
          return (T) component.networkModule.provideMoshi();

        case 5: {
          // The TokenStore here is a new object built for this client alone. The network module
          // receives both the in-memory cache and the token API.
          OkHttpClient client = component.networkModule.provideOkHttpClient(
              ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
              component.inMemoryCacheProvider.get(), component.flipperClientProvider.get(),
              AppComponentImpl.createTokenStore(component), component.tokenRefreshApiProvider.get());
          // A null client becomes a NullPointerException carrying this message instead of being
          // cached as null.
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return (T) client;
        }

        case 6: {
          // Each cache comes from its own cached provider. Anyone who later asks for a cache
          // directly, such as binding 9, gets the same object that this aggregate holds.
          SearchResultsCache searchResultsCache = component.searchResultsCacheProvider.get();
          EtaStatusCache etaStatusCache = component.etaStatusCacheProvider.get();
          UserStore userCache = component.userCacheProvider.get();
          SettingsCache settingsCache = component.settingsCacheProvider.get();
          return (T) new DefaultInMemoryCache(searchResultsCache, etaStatusCache, userCache, settingsCache);
        }

        case 7:
          return (T) new DefaultSearchResultsCache();

        case 8:
          return (T) new DefaultEtaStatusCache();

        case 9:
          return (T) new UserCache();

        case 10:
          return (T) new DefaultSettingsCache();

        case 11: {
          ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          DebugClient client = new NoOpDebugClient();
          Arrays.asList("shared_pref_data", "SHARED_PREF_GENERIC_DATA");
          return (T) client;
        }

        case 12: {
          // Starts the cached debug client. Because binding 12 is itself cached, this start() runs
          // once through this path.
          DebugClient flipperClient = component.flipperClientProvider.get();
          flipperClient.start();
          // Builds its own plain OkHttpClient rather than using binding 5. Binding 5 needs this
          // API to be built, so reusing binding 5 here would make the two bindings wait on each
          // other.
          Object api = new Retrofit.Builder().baseUrl(BaseUrls.Companion.storeApi())
              .client(new OkHttpClient.Builder().build())
              .addConverterFactory(MoshiConverterFactory.create(component.networkModule.provideMoshi()))
              .build().create(TokenRefreshApi.class);
          return (T) api;
        }

        case 13: {
          // Two Context values are read: one straight from the module and one through the cached
          // provider, and both come from contextModule. Mixpanel gets a new client here, while
          // MoEngageSetup is the shared instance of binding 0.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          Context appContext = component.contextProvider.get();
          MixpanelClient mixpanelClient = new MixpanelClient(appContext);
          MoEngageSetup moEngage = component.moEngageProvider.get();
          return (T) new AppAnalyticsTracker(context, mixpanelClient, moEngage);
        }

        case 14: {
          // Wraps the repository of binding 15; bindings 23 and 24 receive the same repository.
          ShopDataSource settingsRepository = component.settingsRepositoryProvider.get();
          return (T) new SettingsUseCase(settingsRepository);
        }

        case 15: {
          // Asking for the settings service triggers the Retrofit chain of binding 3 if it has not
          // run yet. Both DAOs trigger the database of binding 20.
          SettingsApi settingsService = component.settingsServiceProvider.get();
          TextProvider authDependency = component.authDependencyProvider.get();
          AppSettingsDao settingsDao = component.settingsDaoProvider.get();
          CurrencyDao currencyDao = component.currencyDaoProvider.get();
          InMemoryCache inMemoryCache = component.inMemoryCacheProvider.get();
          CurrencyFormatter currencyManager = component.currencyManagerProvider.get();
          return (T) new DefaultSettingsRepository(settingsService, authDependency, settingsDao,
              currencyDao, inMemoryCache, currencyManager);
        }

        case 16: {
          // Creates the SettingsApi interface from the shared Retrofit. The result is cached, so
          // create() runs once for this interface.
          Retrofit retrofit = component.retrofitProvider.get();
          Object service = retrofit.create(SettingsApi.class);
          return (T) service;
        }

        // Bindings 15, 32 and 50 build on the auth dependency.
        case 17:
          return (T) new DefaultAuthDependency();

        case 18: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // A resource provider on the application Context, shared by bindings 28, 44 and
          // createPriceFormatter.
          return (T) new AndroidResourceProvider(context);
        }

        case 19: {
          // The DAO comes from the cached database; a null DAO throws NullPointerException with
          // the message below.
          RoomDB db = component.roomDbProvider.get();
          AppSettingsDao settingsDao = db.appSettingsDao();
          Objects.requireNonNull(settingsDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) settingsDao;
        }

        case 20: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // The database object comes from RoomDB.Companion.getInstance; this binding additionally
          // caches it for every DAO binding.
          return (T) RoomDB.Companion.getInstance(context);
        }

        case 21: {
          RoomDB db = component.roomDbProvider.get();
          CurrencyDao currencyDao = db.currencyDao();
          Objects.requireNonNull(currencyDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) currencyDao;
        }

        case 22: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // Resources are taken from the application Context once, when the formatter is first
          // built.
          Resources resources = context.getResources();
          return (T) new CurrencyFormatter(resources);
        }

        case 23: {
          // Same repository instance as bindings 14 and 24, so all three see one shared set of
          // settings state.
          ShopDataSource settingsRepository = component.settingsRepositoryProvider.get();
          return (T) new SettingsState(settingsRepository);
        }

        case 24: {
          ShopDataSource settingsRepository = component.settingsRepositoryProvider.get();
          return (T) new SettingsLocal(settingsRepository);
        }

        case 25:
          return (T) new WebEngageSessionImpl();

        case 26:
          return (T) new FlagStore();

        case 27:
          return (T) new SharedPrefsCategoryStore();

        case 28: {
          Context context = component.contextProvider.get();
          // The card repository combines the Context, the CardService created in binding 29 and
          // the resource provider of binding 18.
          CardService cardService = component.cardServiceProvider.get();
          ResourceProvider resourceHandler = component.resourceHandlerProvider.get();
          return (T) new CardPaymentRepository(context, cardService, resourceHandler);
        }

        case 29: {
          Retrofit retrofit = component.retrofitProvider.get();
          Object service = retrofit.create(CardService.class);
          return (T) service;
        }

        case 30: {
          SettingsApi settingsService = component.settingsServiceProvider.get();
          // Dispatchers.getIO() is called here directly, without the null check that binding 35
          // performs.
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          return (T) new DefaultCurrenciesRepository(settingsService, dispatcher);
        }

        case 31: {
          RoomDB db = component.roomDbProvider.get();
          ProductDao productDao = db.productDao();
          Objects.requireNonNull(productDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) productDao;
        }

        case 32: {
          TextProvider authDependency = component.authDependencyProvider.get();
          // The auth dependency is the same cached instance used by bindings 15 and 50; the AdsApi
          // comes from binding 33.
          AdsApi adsService = component.adsServiceProvider.get();
          return (T) new DefaultAdsRepository(authDependency, adsService);
        }

        case 33: {
          Retrofit retrofit = component.retrofitProvider.get();
          Object service = retrofit.create(AdsApi.class);
          return (T) service;
        }

        // If Dispatchers.getIO() is null, requireNonNull throws NullPointerException here.
        case 35: {
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dispatcher;
        }

        case 36:
          return (T) new EmptyActionListener();

        case 37: {
          // The default FirebaseAuth instance, cached like every other binding.
          FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
          return (T) firebaseAuth;
        }

        case 38: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // The options come through the cached provider of binding 39, so they are built only
          // once.
          GoogleSignInOptions options = component.googleSignInOptionsProvider.get();
          GoogleSignInClient client = GoogleSignIn.getClient(context, options);
          return (T) client;
        }

        case 39: {
          ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          // Starts from DEFAULT_SIGN_IN and also requests an ID token, the email and the profile.
          GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
              .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
              .requestEmail().requestProfile().build();
          return (T) options;
        }

        case 40:
          // A Kotlin object's single instance, returned as is.
          return (T) RemoteConfigManager2.INSTANCE;

        case 42: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
          return (T) new SingleLocationProvider(context);
        }

        case 43:
          return (T) new CurrentLocationSource();

        case 44: {
          ResourceProvider resourceHandler = component.resourceHandlerProvider.get();
          CurrencyFormatter currencyManager = component.currencyManagerProvider.get();
          // Combines the shared resource provider and currency formatter, the same pair that
          // createPriceFormatter uses.
          return (T) new DeliveryFeeCalculatorImpl(resourceHandler, currencyManager);
        }

        case 45: {
          RoomDB db = component.roomDbProvider.get();
          CategoryDao categoryDao = db.categoryDao();
          Objects.requireNonNull(categoryDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) categoryDao;
        }

        case 46: {
          // Chain on first use: repository 30, then settings service 16, then Retrofit 3 and its
          // network dependencies.
          CurrencyDataSource currenciesRepository = component.currenciesRepositoryProvider.get();
          return (T) new CurrencyUseCase(currenciesRepository);
        }

        case 47: {
          CurrencyFormatter currencyManager = component.currencyManagerProvider.get();
          // Uses the shared currency formatter of binding 22.
          return (T) new ProductUiModelMapper(currencyManager);
        }

        case 48:
          return (T) new HaversineDistanceCalculator();

        case 49:
          return (T) new TimeStamperImpl();

        case 50: {
          TextProvider authDependency = component.authDependencyProvider.get();
          // Receives the same auth dependency as bindings 15 and 32.
          return (T) new AuthTokenInitializer(authDependency);
        }

        case 53:
          return (T) new ReferralShareHandler();

        case 54: {
          Context context = component.contextProvider.get();
          // A clipboard helper on the application Context.
          return (T) new ClipboardCopier(context);
        }

        case 55: {
          Context context = component.contextProvider.get();
          return (T) new EnvironmentChecker(context);
        }

        // The Facebook login callbacks of the account and sign-in view models go through this
        // one manager.
        case 56:
          // Factory.create() makes a new manager; DoubleCheck keeps the first one for all later
          // calls.
          return (T) CallbackManager.Factory.create();

        // The network state the address screen checks before it saves.
        case 57: {
          Context context = component.contextProvider.get();
          return (T) new NetworkConnectivityChecker(context);
        }

        default:
          // Ids with no case, such as 34, 41, 51, 52 or any number above 57, throw an
          // AssertionError that carries the id. The constructor never passes these ids.
          throw new AssertionError(this.id);
      }
    }

    /**
     * Only stores the component and the id; nothing is built until get() is called.
     */
    public SwitchingProvider(AppComponentImpl component, int id) {
      this.component = component;
      this.id = id;
    }
  }
}
