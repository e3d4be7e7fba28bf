/*
 * Static provider methods for the Android context, Retrofit API proxies, address, complaint and
 * product repositories, several use cases, a cart view model and two plain stores. Retrofit-backed
 * methods turn an interface into a proxy, repository methods pair an API with a TextProvider, and
 * use case methods add the IO dispatcher. Every method checks its module argument for null first
 * and, apart from provideContext, returns a new object on each call.
 */
package app.di;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.address.tasks.AddressApi;
import app.address.tasks.AddressRepositoryImpl;
import app.address.tasks.LocationRepository;
import app.address.tasks.MapLocationSource;
import app.address.tasks.MapLocationStore;
import app.cache.InMemoryCache;
import app.cart.CartRepository;
import app.cart.CartViewModel2;
import app.complaint2.SubmitTicketFeedbackUseCase;
import complaints.ComplaintApi;
import app.complaints.repository.ComplaintRepositoryImpl;
import app.currency.CurrencyFormatter;
import app.feedback.complaint.ObtaTixApi;
import app.invoice.RefundApi;
import app.payment.SaveCardApi;
import app.products.DefaultProductsRepository;
import app.products.ProductApi;
import app.products.ProductRepository;
import app.referral.program.ReferralCountSyncUseCase;
import app.referral.ui.ReferralRepository;
import app.rewards.ui.RewardPointsFormatter;
import app.rtt.DataManager;
import app.settings3.CustomerApi;
import app.settings4.ShopDataSource;
import app.shop.support.RemoteConfigManager2;
import app.warning2.CategoryTypeStore;
import app.warning2.FlagSource;
import app.warning2.PageIndicatorState;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import retrofit2.Retrofit;
import shop.delivery.DeliveryFeeCalculator;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {
    public static Context provideContext(ApplicationContextModule contextModule) {
        // Delegates to Hilt's ApplicationContextModule factory; the check below turns a null
        // result into a NullPointerException carrying the quoted message.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * Throws ClassCastException unless the call returns a RefundApi.
     */
    public static RefundApi provideRefundApi(network.ServiceModule module, Retrofit retrofit) {
        Objects.requireNonNull(module);
        // Retrofit checks that RefundApi is an interface and creates its proxy; the module is only
        // null-checked.
        return retrofit.create(RefundApi.class);
    }

    /**
     * Builds a new use case on each call. It shares Dispatchers.getIO() with the other use cases.
     */
    public static ReferralCountSyncUseCase provideReferralCountSyncUseCase(domain.UseCaseModule module, ReferralRepository referralRepository, InMemoryCache inMemoryCache) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        return new ReferralCountSyncUseCase(referralRepository, inMemoryCache, Dispatchers.getIO());
    }

    public static SubmitTicketFeedbackUseCase provideSubmitTicketFeedbackUseCase(domain.UseCaseModule module, ObtaTixApi obtaTixApi) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(obtaTixApi, "ticketsRepository");
        // This use case takes only the ticket source and the IO dispatcher; no ResourceProvider is
        // passed, unlike the other ticket use cases.
        return new SubmitTicketFeedbackUseCase(obtaTixApi, Dispatchers.getIO());
    }

    /**
     * Throws ClassCastException unless the call returns a CustomerApi.
     */
    public static CustomerApi provideCustomerApi(network.ServiceModule module, Retrofit retrofit) {
        Objects.requireNonNull(module);
        // Same pattern as the other Retrofit providers: the proxy's methods issue HTTP calls
        // through the given Retrofit instance.
        return retrofit.create(CustomerApi.class);
    }

    public static LocationRepository provideLocationRepository(data.RepositoryModule module, AddressApi addressApi, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(addressApi, "addressService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // AddressRepositoryImpl is exposed through the LocationRepository type.
        return new AddressRepositoryImpl(addressApi, textProvider);
    }

    public static CartViewModel2 provideCartViewModel(domain.UseCaseModule module, CartRepository cartRepository, ShopDataSource shopDataSource, ResourceProvider resourceProvider, CurrencyFormatter currencyFormatter, FlagSource flagSource, CategoryTypeStore categoryTypeStore, DeliveryFeeCalculator deliveryFeeCalculator, RewardPointsFormatter rewardPointsFormatter, RemoteConfigManager2 remoteConfigManager2) {
        // Nine collaborators feed the view model; rewardPointsFormatter is the only one not
        // checked through Intrinsics.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(shopDataSource, "settingsRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        Intrinsics.checkNotNullParameter(flagSource, "loginStatus");
        Intrinsics.checkNotNullParameter(categoryTypeStore, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(deliveryFeeCalculator, "deliveryMessageFactory");
        Intrinsics.checkNotNullParameter(remoteConfigManager2, "remoteConfigs");
        // Constructor order differs from parameter order: deliveryFeeCalculator comes third and
        // resourceProvider fifth, so keep both lists aligned when changing either signature.
        return new CartViewModel2(cartRepository, shopDataSource, deliveryFeeCalculator, currencyFormatter, resourceProvider, flagSource, categoryTypeStore, rewardPointsFormatter, remoteConfigManager2);
    }

    public static ComplaintRepositoryImpl provideComplaintRepository(data.RepositoryModule module, ComplaintApi complaintApi, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(complaintApi, "complaintService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // Returns the concrete ComplaintRepositoryImpl type rather than an abstraction, so
        // dependents are tied to that class.
        return new ComplaintRepositoryImpl(complaintApi, textProvider);
    }

    public static MapLocationSource provideMapLocationSource(data.RepositoryModule module) {
        Objects.requireNonNull(module);
        // Needs no collaborators; each call returns a new MapLocationStore built with no
        // arguments.
        return new MapLocationStore();
    }

    public static ProductRepository provideProductRepository(data.RepositoryModule module, ProductApi productApi, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(productApi, "productsService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // The repository wraps a ProductApi proxy, the kind of object provideProductApi in
        // RepositoryModule builds.
        return new DefaultProductsRepository(productApi, textProvider);
    }

    public static PageIndicatorState providePageIndicatorState(app.modules.AppModule appModule) {
        Objects.requireNonNull(appModule);
        // Takes an AppModule instead of a repository or use case module; the new DataManager
        // serves as the PageIndicatorState.
        return new DataManager();
    }

    /**
     * Throws ClassCastException unless the call returns an AddressApi.
     */
    public static AddressApi provideAddressApi(network.ServiceModule module, Retrofit retrofit) {
        Objects.requireNonNull(module);
        return retrofit.create(AddressApi.class);
    }
}
