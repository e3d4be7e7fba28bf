package app.di;

import android.content.Context;
import app.address.tasks.AddressApi;
import app.address.tasks.AddressRepositoryImpl;
import app.address.tasks.LocationRepository;
import app.address.tasks.MapLocationSource;
import app.address.tasks.MapLocationStore;
import app.cache.InMemoryCache;
import app.campaign.CampaignParser;
import app.cart.CartRepository;
import app.cart.CartViewModel2;
import app.complaint2.SubmitTicketFeedbackUseCase;
import complaints.ComplaintApi;
import app.complaints.repository.ComplaintRepositoryImpl;
import app.currency.CurrencyFormatter;
import app.database.DatabaseModule;
import app.feedback.complaint.ObtaTixApi;
import app.invoice.RefundApi;
import app.payment.SaveCardApi;
import app.payment.presentation.AddCardPresenter;
import app.products.DefaultProductsRepository;
import app.products.ProductApi;
import app.products.ProductRepository;
import app.referral.program.ReferralCountSyncUseCase;
import app.referral.ui.ReferralRepository;
import app.rewards.ui.RewardPointsFormatter;
import app.rtt.DataManager;
import app.settings3.CustomerApi;
import app.settings4.ShopDataSource;
import app.shared.helpers.AppHelper;
import app.shop.support.RemoteConfigManager2;
import app.userauth.UserAuthService;
import app.warning2.CategoryTypeStore;
import app.warning2.FlagSource;
import app.warning2.PageIndicatorState;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import core.eventloop.j0_2;
import java.util.Objects;
import m9.e_2;
import retrofit2.Retrofit;
import shop.delivery.DeliveryFeeCalculator;
import app.core.i_2;

public final class ServiceModule implements fm.a_2 {
    /**
     * The context is read from field a of the given module and is not copied.
     */
    public static Context provideContext(rl.a_2 contextModule) {
        Context context = contextModule.a;
        // A null context fails here with NullPointerException and this message, so it never
        // reaches a consumer.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * The cast throws ClassCastException unless the call returns a RefundApi.
     */
    public static RefundApi provideRefundApi(e_2 module, Retrofit retrofit) {
        return (RefundApi) com.google.android.gms.measurement.internal.a_2.c(module, retrofit, "retrofit", RefundApi.class,
                "retrofit.create(InvoiceService::class.java)");
    }

    /**
     * Builds a new use case on each call. It shares j0_2.b with the other use cases.
     */
    public static ReferralCountSyncUseCase provideReferralCountSyncUseCase(DatabaseModule databaseModule, ReferralRepository referralRepository, InMemoryCache inMemoryCache) {
        Objects.requireNonNull(databaseModule);
        i_2.e(referralRepository, "referralRepository");
        i_2.e(inMemoryCache, "inMemoryCache");
        return new ReferralCountSyncUseCase(referralRepository, inMemoryCache, j0_2.b);
    }

    public static SubmitTicketFeedbackUseCase provideSubmitTicketFeedbackUseCase(DatabaseModule databaseModule, ObtaTixApi obtaTixApi) {
        Objects.requireNonNull(databaseModule);
        i_2.e(obtaTixApi, "ticketsRepository");
        return new SubmitTicketFeedbackUseCase(obtaTixApi, j0_2.b);
    }

    /**
     * The cast throws ClassCastException unless the call returns a CustomerApi.
     */
    public static CustomerApi provideCustomerApi(e_2 module, Retrofit retrofit) {
        return (CustomerApi) com.google.android.gms.measurement.internal.a_2.c(module, retrofit, "retrofit", CustomerApi.class,
                "retrofit.create(ProfileService::class.java)");
    }

    /**
     * The presenter gets the card-saving API together with the shared j0_2.b.
     */
    public static AddCardPresenter provideAddCardPresenter(DatabaseModule databaseModule, SaveCardApi saveCardApi) {
        Objects.requireNonNull(databaseModule);
        i_2.e(saveCardApi, "addCardRepository");
        return new AddCardPresenter(saveCardApi, j0_2.b);
    }

    public static UserAuthService provideUserAuthService(e_2 module, Retrofit retrofit) {
        return (UserAuthService) com.google.android.gms.measurement.internal.a_2.c(module, retrofit, "retrofit", UserAuthService.class,
                "retrofit.create(UserAuthService::class.java)");
    }

    public static LocationRepository provideLocationRepository(CampaignParser campaignParser, AddressApi addressApi, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        i_2.e(addressApi, "addressService");
        i_2.e(textProvider, "authDependency");
        return new AddressRepositoryImpl(addressApi, textProvider);
    }

    /**
     * The constructor order differs from the parameter order: deliveryFeeCalculator goes third and
     * resourceProvider fifth. Keep that order when adding parameters.
     */
    public static CartViewModel2 provideCartViewModel(DatabaseModule databaseModule, CartRepository cartRepository, ShopDataSource shopDataSource, ResourceProvider resourceProvider, CurrencyFormatter currencyFormatter, FlagSource flagSource, CategoryTypeStore categoryTypeStore, DeliveryFeeCalculator deliveryFeeCalculator, RewardPointsFormatter rewardPointsFormatter, RemoteConfigManager2 remoteConfigManager2) {
        Objects.requireNonNull(databaseModule);
        i_2.e(cartRepository, "cartRepository");
        i_2.e(shopDataSource, "settingsRepository");
        i_2.e(resourceProvider, "resourceHandler");
        i_2.e(currencyFormatter, "currencyManager");
        i_2.e(flagSource, "loginStatus");
        i_2.e(categoryTypeStore, "selectedCategoryIdentifier");
        i_2.e(deliveryFeeCalculator, "deliveryMessageFactory");
        // rewardPointsFormatter is passed on without the labeled call that the other arguments
        // get.
        i_2.e(remoteConfigManager2, "remoteConfigs");
        return new CartViewModel2(cartRepository, shopDataSource, deliveryFeeCalculator, currencyFormatter, resourceProvider, flagSource, categoryTypeStore, rewardPointsFormatter, remoteConfigManager2);
    }

    /**
     * Returns the concrete ComplaintRepositoryImpl type rather than an interface.
     */
    public static ComplaintRepositoryImpl provideComplaintRepository(CampaignParser campaignParser, ComplaintApi complaintApi, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        i_2.e(complaintApi, "complaintService");
        i_2.e(textProvider, "authDependency");
        return new ComplaintRepositoryImpl(complaintApi, textProvider);
    }

    /**
     * Every call builds a new MapLocationStore. The parser is only checked for null.
     */
    public static MapLocationSource provideMapLocationSource(CampaignParser campaignParser) {
        Objects.requireNonNull(campaignParser);
        return new MapLocationStore();
    }

    public static ProductRepository provideProductRepository(CampaignParser campaignParser, ProductApi productApi, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        i_2.e(productApi, "productsService");
        i_2.e(textProvider, "authDependency");
        return new DefaultProductsRepository(productApi, textProvider);
    }

    /**
     * PageIndicatorState is backed by a new DataManager on each call. AppHelper is only checked
     * for null.
     */
    public static PageIndicatorState providePageIndicatorState(AppHelper appHelper) {
        Objects.requireNonNull(appHelper);
        return new DataManager();
    }

    /**
     * The cast throws ClassCastException unless the call returns an AddressApi.
     */
    public static AddressApi provideAddressApi(e_2 module, Retrofit retrofit) {
        return (AddressApi) com.google.android.gms.measurement.internal.a_2.c(module, retrofit, "retrofit", AddressApi.class,
                "retrofit.create(AddressService::class.java)");
    }
}
