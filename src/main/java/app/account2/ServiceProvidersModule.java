/*
 * Static factories that build API, repository and use-case instances from their dependencies.
 * Every method but provideOrderService takes a module object first that is only null-checked,
 * checks its other arguments with Intrinsics and returns a new instance typed as an interface. The
 * order API is instead generated by Retrofit. The labels passed to the checks name the argument in
 * any exception, for example authDependency for textProvider.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;
import app.currency.CurrencyFormatter;
import app.orders.OrderApi;
import app.payment.CardApi;
import app.payment.CheckoutRepositoryImpl;
import app.referral.ui.DefaultReferralRepository;
import app.referral.ui.ReferralApi;
import app.referral.ui.ReferralBonusSource;
import app.referral.ui.ReferralRepository;
import app.referral.ui2.SocialRewardsUseCase;
import app.feedback.complaint.ObtaTixApi;
import app.feedback.complaint.DefaultTicketsRepository;
import app.feedback.complaint.TicketsApi;
import app.wallet.remote.DefaultWalletRepository;
import app.wallet.remote.WalletApi;
import app.wallet.remote.WalletRepository;
import app.settings4.CurrencyDataSource;
import app.settings5.AppSettingsDao;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import app.remote.CheckoutService;
import app.cache.InMemoryCache;

import java.util.Objects;

import retrofit2.Retrofit;

public final class ServiceProvidersModule {

    public static app.referral.ui2.SocialRewardsUseCase provideReferralCacheRepository(domain.UseCaseModule databaseModule, app.referral.ui.ReferralRepository referralRepository, CurrencyFormatter currencyManager, InMemoryCache inMemoryCache) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        // Runs on the IO dispatcher, so the use case's work goes to the shared IO thread pool.
        return new app.referral.ui2.SocialRewardsUseCase(referralRepository, currencyManager, inMemoryCache, Dispatchers.getIO());
    }
    //ORDER
    public static OrderApi provideOrderService(network.ServiceModule provideMoshi, Retrofit retrofit) {
        // Retrofit builds an implementation of OrderApi from the interface's declarations on the
        // given instance.
        return (OrderApi) retrofit.create(OrderApi.class);
    }

    public static CardApi provideOrderRepository(data.RepositoryModule orderMapperImpl, CheckoutService OrderServicero, AppSettingsDao appSharedPref) {
        Objects.requireNonNull(orderMapperImpl);
        Intrinsics.checkNotNullParameter(OrderServicero, "checkoutService");
        Intrinsics.checkNotNullParameter(appSharedPref, "settingsDao");
        // Returns a CheckoutRepositoryImpl typed as CardApi, built from the checkout service and
        // settings store.
        return new CheckoutRepositoryImpl(OrderServicero, appSharedPref);
    }

    //REFERRAL
    public static app.referral.ui.ReferralBonusSource provideReferralRepository(data.RepositoryModule referralMapperImpl, ReferralApi referralService, TextProvider textProvider) {
        Objects.requireNonNull(referralMapperImpl);
        Intrinsics.checkNotNullParameter(referralService, "referralService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // Returns a DefaultReferralRepository typed as ReferralBonusSource.
        return new app.referral.ui.DefaultReferralRepository(referralService, textProvider);
    }
    //COMPLAINTS
    public static ObtaTixApi provideTicketRepository(data.RepositoryModule ccomplaintMapperImpl, TicketsApi ticketService, TextProvider textProvider) {
        Objects.requireNonNull(ccomplaintMapperImpl);
        Intrinsics.checkNotNullParameter(ticketService, "ticketService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // Returns a DefaultTicketsRepository typed as ObtaTixApi.
        return new DefaultTicketsRepository(ticketService, textProvider);
    }

    //WALLETS
    public static WalletRepository provideWalletRepository(data.RepositoryModule walletMapperImpl, WalletApi walletService, TextProvider textProvider, CurrencyDataSource currencyDataSource, ResourceProvider resourceProvider) {
        Objects.requireNonNull(walletMapperImpl);
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        Intrinsics.checkNotNullParameter(currencyDataSource, "currenciesRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // The constructor takes the resource provider before the currency data source, the reverse
        // of this method's parameter order.
        return new DefaultWalletRepository(walletService, textProvider, resourceProvider, currencyDataSource);
    }

}
