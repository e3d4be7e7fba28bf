/*
 * Static provider methods that assemble reward, ticket, card, cart, invoice and referral objects.
 * API interfaces come from Retrofit proxies, repositories wrap an API together with a
 * TextProvider, and use cases combine repositories, formatters and stores, several also receiving
 * the IO dispatcher. Each method first requires its module argument to be non-null, then
 * null-checks most collaborators through Intrinsics, where the string is only the name shown if
 * the check fails. Nothing is cached here: every call returns a newly constructed object.
 */
package app.di;

import app.cache.InMemoryCache;
import app.remote.CardService;
import app.cart.CartProductsFlow;
import app.cart.CartRepository;
import app.complaint2.LoadTicketDetailUseCase;
import app.currency.CurrencyFormatter;
import app.feedback.complaint.ObtaTixApi;
import app.invoice.DefaultInvoiceRepository;
import app.invoice.InvoiceService;
import app.invoice.RefundApi;
import app.payment.AddCardRepositoryImpl;
import app.payment.SaveCardApi;
import app.products.ProductApi;
import app.products.RewardThresholdChangeUseCase;
import app.referral.ui.DefaultReferralRepository;
import app.referral.ui.ReferralApi;
import app.referral.ui.ReferralRepository;
import app.referral.ui.ReferralSummaryV2Source;
import app.rewards.RewardsInProgressUseCase;
import app.rewards.ui.RewardPointsFormatter;
import app.settings4.ShopDataSource;
import app.shop.support.RemoteConfigManager2;
import app.warning2.CategoryTypeStore;
import app.warning2.PageIndicatorState;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {
    public static RewardsInProgressUseCase provideRewardsInProgressUseCase(domain.UseCaseModule module, ReferralRepository referralRepository, CurrencyFormatter currencyFormatter, InMemoryCache inMemoryCache) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        // The three Intrinsics checks run in parameter order, so with several null arguments the
        // first one checked is the one reported.
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        // The use case also receives Dispatchers.getIO(), the same value that every use case built in these
        // modules gets.
        return new RewardsInProgressUseCase(referralRepository, currencyFormatter, inMemoryCache, Dispatchers.getIO());
    }

    public static LoadTicketDetailUseCase provideLoadTicketDetailUseCase(domain.UseCaseModule module, ObtaTixApi obtaTixApi, ResourceProvider resourceProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(obtaTixApi, "ticketsRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // The ticket detail use case gets the same ObtaTixApi and ResourceProvider pair as the
        // ticket view model in CartModule, plus the IO dispatcher.
        return new LoadTicketDetailUseCase(obtaTixApi, resourceProvider, Dispatchers.getIO());
    }

    public static ProductApi provideProductApi(network.ServiceModule module, Retrofit retrofit) {
        // Throws ClassCastException unless the call returns a ProductApi.
        Objects.requireNonNull(module);
        // The returned proxy turns each annotated ProductApi method into an HTTP call through the
        // given Retrofit instance.
        return retrofit.create(ProductApi.class);
    }

    public static SaveCardApi provideSaveCardApi(data.RepositoryModule module, CardService authService, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(authService, "cardService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // AddCardRepositoryImpl is returned through the SaveCardApi type, so callers see only that
        // type.
        return new AddCardRepositoryImpl(authService, textProvider);
    }

    public static CartProductsFlow provideCartProductsFlow(domain.UseCaseModule module, CartRepository cartRepository, ResourceProvider resourceProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // Unlike most use cases built here, this one receives no dispatcher.
        return new CartProductsFlow(cartRepository, resourceProvider);
    }

    public static InvoiceService provideInvoiceService(data.RepositoryModule module, RefundApi refundApi, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(refundApi, "invoiceService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // The RefundApi proxy is wrapped into DefaultInvoiceRepository and returned as
        // InvoiceService.
        return new DefaultInvoiceRepository(refundApi, textProvider);
    }

    public static ReferralSummaryV2Source provideReferralSummaryV2Source(data.RepositoryModule module, ReferralApi referralApi, TextProvider textProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(referralApi, "referralService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // Returned as ReferralSummaryV2Source, a type DefaultReferralRepository must be assignable
        // to.
        return new DefaultReferralRepository(referralApi, textProvider);
    }

    public static RewardThresholdChangeUseCase provideRewardThresholdChangeUseCase(domain.UseCaseModule module, CartRepository cartRepository, ShopDataSource shopDataSource, RewardPointsFormatter rewardPointsFormatter, PageIndicatorState pageIndicatorState, CategoryTypeStore categoryTypeStore, RemoteConfigManager2 remoteConfigManager2) {
        // rewardPointsFormatter and pageIndicatorState are passed on without an Intrinsics check,
        // so a null for either goes straight to the constructor.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(shopDataSource, "settingsRepository");
        Intrinsics.checkNotNullParameter(categoryTypeStore, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(remoteConfigManager2, "remoteConfigs");
        // Arguments reach the constructor in the same order as this method's parameters.
        return new RewardThresholdChangeUseCase(cartRepository, shopDataSource, rewardPointsFormatter, pageIndicatorState, categoryTypeStore, remoteConfigManager2);
    }
}
