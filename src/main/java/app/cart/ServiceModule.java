/*
 * Static provider functions for a dependency graph. Each takes a module object that it only
 * null-checks, checks its non-Retrofit inputs with checkNotNullParameter, and returns either a
 * Retrofit-built API client or a newly constructed repository or use case. Every dispatcher passed
 * here is Dispatchers.getIO(). The methods keep no state and never call one another. A provider
 * that needs a BannerService or a ReferralApi takes it as a parameter, and the Retrofit providers
 * here produce those two types.
 */
package app.cart;

import kotlinx.coroutines.Dispatchers;
import java.util.Objects;

import app.warning2.CategoryTypeStore;

import app.warning2.ResourceProvider;

import app.warning2.TextProvider;

import app.invoice.InvoiceDetailsUseCase;

import app.invoice.InvoiceService;

import app.checkout.DeliveryChargesViewModel;

import app.address.tasks.ServiceAreaPolygons;

import app.address.tasks.ServiceAreaChecker;

import app.banners.BannerService;

import app.banners.CarousalRepository;

import app.banners.BannerRepositoryImpl;



import app.orders.OrderDetailService;

import app.settings4.CurrencyDataSource;

import app.currency.CurrencyFormatter;

import app.help.complaint.OrderRequestFlow;

import app.referral.ui.ReferralSummaryV2Source;

import app.referral.ui.ReferralApi;

import app.referral.ui.ReferralRepository;

import app.referral.ui.DefaultReferralRepository;

import app.referral2.ReferralSummaryV2UseCase;

import app.feedback.complaint.ObtaTixApi;

import app.complaint2.ObserveFeedbackSubmissionUseCase;

import notify.data.NotifyApi;

import notify.data.NotifyProductsRepository;

import notify.data.DefaultNotifyRepository;




import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ServiceModule {

    public static final BannerService provideBannerRepository(network.ServiceModule preconditions2, Retrofit retrofit) {
        // Objects.requireNonNull throws NullPointerException for a null module; beyond that the
        // module is not used.
        Objects.requireNonNull(preconditions2);
        // retrofit.create returns an implementation of the BannerService interface built from its
        // annotations and this Retrofit's configuration.
        return (BannerService) retrofit.create(BannerService.class);
    }

    public static final OrderRequestFlow provideBannerService(domain.UseCaseModule databaseModule, OrderDetailService orderDetailService, CurrencyDataSource currencyDataSource, CurrencyFormatter currencyFormatter, ResourceProvider resourceProvider) {
        Objects.requireNonNull(databaseModule);
        // The quoted names are what the exception reports for a null argument, so a null
        // orderDetailService fails naming orderRepository.
        Intrinsics.checkNotNullParameter(orderDetailService, "orderRepository");
        Intrinsics.checkNotNullParameter(currencyDataSource, "currenciesRepository");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // This use case receives the same dispatcher, Dispatchers.getIO(), as the cart view model.
        return new OrderRequestFlow(orderDetailService, currencyDataSource, currencyFormatter, resourceProvider, Dispatchers.getIO());
    }

    public static final ReferralSummaryV2UseCase provideCartHelper(domain.UseCaseModule databaseModule, ReferralSummaryV2Source referralSummaryV2Source, ResourceProvider resourceProvider, CurrencyFormatter currencyFormatter) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(referralSummaryV2Source, "referralRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        // Arguments pass through in parameter order, followed by the IO dispatcher.
        return new ReferralSummaryV2UseCase(referralSummaryV2Source, resourceProvider, currencyFormatter, Dispatchers.getIO());
    }

    public static final ObserveFeedbackSubmissionUseCase provideCartViewModel(domain.UseCaseModule databaseModule, ObtaTixApi obtaTixApi) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(obtaTixApi, "ticketsRepository");
        return new ObserveFeedbackSubmissionUseCase(obtaTixApi, Dispatchers.getIO());
    }

    public static final ReferralApi provideHttpLogger(network.ServiceModule preconditions2, Retrofit retrofit) {
        Objects.requireNonNull(preconditions2);
        // Same pattern as provideBannerRepository, producing a ReferralApi client from the same
        // Retrofit instance.
        return (ReferralApi) retrofit.create(ReferralApi.class);
    }

    public static final InvoiceDetailsUseCase provideInvoiceViewModel(domain.UseCaseModule databaseModule, InvoiceService invoiceService) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(invoiceService, "invoiceRepository");
        // Built fresh on each call, with the IO dispatcher as its second argument.
        return new InvoiceDetailsUseCase(invoiceService, Dispatchers.getIO());
    }

    public static final CarousalRepository provideNotifyRepository(data.RepositoryModule campaignParser, BannerService bannerService, TextProvider authDependency) {
        Objects.requireNonNull(campaignParser);
        Intrinsics.checkNotNullParameter(bannerService, "bannerService");
        Intrinsics.checkNotNullParameter(authDependency, "authDependency");
        // BannerRepositoryImpl takes authDependency before bannerService, the reverse of this
        // method's parameter order.
        return new BannerRepositoryImpl(authDependency, bannerService);
    }

    public static final DeliveryChargesViewModel provideReferralRepository(domain.UseCaseModule databaseModule, CartRepository cartRepository, ResourceProvider resourceProvider, CategoryTypeStore categoryTypeStore, CurrencyFormatter currencyFormatter) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        Intrinsics.checkNotNullParameter(categoryTypeStore, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        // Unlike the use cases above, this is built with no dispatcher; the four inputs pass
        // through in parameter order.
        return new DeliveryChargesViewModel(cartRepository, resourceProvider, categoryTypeStore, currencyFormatter);
    }

    public static final ServiceAreaChecker provideReferralService(app.modules.AppModule appModule) {
        Objects.requireNonNull(appModule);
        // appModule is only null-checked. Each call returns a new ServiceAreaPolygons.
        return new ServiceAreaPolygons();
    }

    public static final NotifyProductsRepository provideTicketsViewModel(data.RepositoryModule campaignParser, NotifyApi notifyApi, TextProvider authDependency) {
        Objects.requireNonNull(campaignParser);
        Intrinsics.checkNotNullParameter(notifyApi, "notifyService");
        Intrinsics.checkNotNullParameter(authDependency, "authDependency");
        // notifyApi comes first and authDependency second, matching the parameter order; the
        // dispatcher is the repository's default, Dispatchers.getIO().
        return new DefaultNotifyRepository(notifyApi, authDependency, Dispatchers.getIO());
    }

    public static final ReferralRepository provideWarningListViewModel(data.RepositoryModule campaignParser, ReferralApi referralApi, TextProvider authDependency) {
        Objects.requireNonNull(campaignParser);
        Intrinsics.checkNotNullParameter(referralApi, "referralService");
        Intrinsics.checkNotNullParameter(authDependency, "authDependency");
        // Same shape as provideTicketsViewModel without a dispatcher: the repository gets the API
        // client first and authDependency second.
        return new DefaultReferralRepository(referralApi, authDependency);
    }
}
