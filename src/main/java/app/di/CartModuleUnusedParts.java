// Providers taken out of CartModule because nothing calls them: copies of bindings the graph makes
// elsewhere, typed with classes the app holds under other names or not at all.
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.di;

import app.auth.AuthModule;
import app.orders.OrderService;
import app.orders.data.DefaultOrderRepository;
import app.orders.data.OrderRepository;
import app.payment.CheckoutRepository;
import app.payment.presentation.CheckoutPresenter;
import app.referral.status.ReferralStatusUseCase;
import app.referral.ui.ReferralProgramRepository;
import app.userauth.DefaultUserAuthRepository;
import app.userauth.UserAuthRepository;
import app.userauth.UserAuthService;

    public static ReferralStatusUseCase provideReferralStatusUseCase(domain.UseCaseModule databaseModule, ReferralProgramRepository referralProgramRepository) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(referralProgramRepository, "referralRepository");
        // The use case gets the referral program repository and the shared Dispatchers.getIO().
        return new ReferralStatusUseCase(referralProgramRepository, Dispatchers.getIO());
    }

    public static OrderRepository provideOrderRepository(data.RepositoryModule campaignParser, OrderService orderService, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        Intrinsics.checkNotNullParameter(orderService, "orderService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        return new DefaultOrderRepository(orderService, textProvider);
    }

    /**
     * This presenter takes only the repository and, unlike the ServiceModule presenter, gets no
     * Dispatchers.getIO().
     */
    public static CheckoutPresenter provideCheckoutPresenter(domain.UseCaseModule databaseModule, CheckoutRepository checkoutRepository) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(checkoutRepository, "checkoutRepository");
        return new CheckoutPresenter(checkoutRepository);
    }

    /**
     * The module here is AuthModule, not DatabaseModule or CampaignParser, and it must still be
     * non-null.
     */
    public static UserAuthRepository provideUserAuthRepository(AuthModule authModule, UserAuthService userAuthService, TextProvider textProvider) {
        Objects.requireNonNull(authModule);
        Intrinsics.checkNotNullParameter(userAuthService, "userAuthService");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        return new DefaultUserAuthRepository(userAuthService, textProvider);
    }
