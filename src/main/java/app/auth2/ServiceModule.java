/*
 * Provides static factory methods for an address store, two referral use cases, the wallet API and
 * the profile repository. Each method that takes a module argument requires it to be non-null,
 * checks its required collaborators and builds a new object. The three that take a dispatcher get
 * Dispatchers.getIO(), while provideWalletService instead asks Retrofit for a WalletApi
 * implementation. No state is kept between calls.
 */
package app.auth2;

import kotlinx.coroutines.Dispatchers;
import app.address.tasks.AddressStore;
import app.address.tasks.UserAddressStore;
import app.currency.CurrencyFormatter;
import app.referral.program.ReferralProgramStateUseCase;
import app.referral.ui.ReferralRepository;
import referral.ui.ReferralRewardsFlowSource;
import app.settings3.CustomerApi;
import app.settings3.DefaultProfileRepository;
import app.settings3.ProfileRepository;
import app.wallet.remote.WalletApi;
import app.warning2.GetWarningUseCase;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

    // Provide address store
    public static final AddressStore provideTokenStore(data.RepositoryModule authRepositoryProvider) {
        Objects.requireNonNull(authRepositoryProvider);
        // Builds a fresh store with no arguments on every call, so any sharing of one instance is
        // up to the caller.
        return new UserAddressStore();
    }

    // Provide referral program state use case
    public final static ReferralProgramStateUseCase provideReferralViewModelFactory(domain.UseCaseModule dao, ReferralRepository referralRepository, ResourceProvider resourceProvider, CurrencyFormatter currencyFormatter, GetWarningUseCase getWarningUseCase) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        // getWarningUseCase is passed on without a null check; the IO dispatcher is read into a
        // local only to become the last constructor argument.
        CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
        return new ReferralProgramStateUseCase(referralRepository, resourceProvider, currencyFormatter, getWarningUseCase, dispatcherProvider);
    }

    // Provide referral rewards source
    public final static ReferralRewardsFlowSource provideReferralUseCase(domain.UseCaseModule dao, ReferralRepository referralRepository) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        // Each call wraps the repository in a new rewards source bound to the IO dispatcher.
        return new ReferralRewardsFlowSource(referralRepository, Dispatchers.getIO());
    }

    // Provide wallet service
    public final static WalletApi provideWalletService(network.ServiceModule networkController, Retrofit retrofit) {
        // Retrofit generates the WalletApi implementation from the interface; the cast restates
        // the generic return type.
        return (WalletApi) retrofit.create(WalletApi.class);
    }

    // Provide customer profile repository
    public final static ProfileRepository provideProfileRepository(data.RepositoryModule token, CustomerApi profileService, TextProvider authDependency) {
        Objects.requireNonNull(token);
        Intrinsics.checkNotNullParameter(profileService, "profileService");
        Intrinsics.checkNotNullParameter(authDependency, "authDependency");
        // Only the service, the text provider and the repository's default dispatcher reach the
        // repository; the token provider is checked above and goes no further.
        return new DefaultProfileRepository(profileService, authDependency, Dispatchers.getIO());
    }
}
