package app.di;

import app.auth.AuthModule;
import app.campaign.CampaignParser;
import app.cart.CartService;
import app.cart.CartRepository;
import app.cart.DefaultCartRepository;
import app.database.DatabaseModule;
import app.feedback.complaint.ObtaTixApi;
import app.orders.OrderService;
import app.orders.data.DefaultOrderRepository;
import app.orders.data.OrderRepository;
import app.payment.CheckoutRepository;
import app.payment.presentation.CheckoutPresenter;
import app.referral.status.ReferralStatusUseCase;
import app.referral.ui.ReferralProgramRepository;
import app.settings4.ProductDao;
import helpdesk.tickets.coroutines.TicketViewModel;
import app.userauth.DefaultUserAuthRepository;
import app.userauth.UserAuthRepository;
import app.userauth.UserAuthService;
import app.warning2.CartIdDataStore;
import app.warning2.CategoryTypeStore;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Providers for cart, order, ticket, referral status and auth objects. The module argument of each
 * is only checked for null.
 */
public final class CartModule {
    public static CartService provideCartApi(network.ServiceModule module, Retrofit retrofit) {
        // The cast throws ClassCastException unless the call returns a CartService.
        Objects.requireNonNull(module);
        return (CartService) retrofit.create(CartService.class);
    }

    public static ReferralStatusUseCase provideReferralStatusUseCase(domain.UseCaseModule databaseModule, ReferralProgramRepository referralProgramRepository) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(referralProgramRepository, "referralRepository");
        // The use case gets the referral program repository and the shared Dispatchers.getIO().
        return new ReferralStatusUseCase(referralProgramRepository, Dispatchers.getIO());
    }

    public static TicketViewModel provideLoadTicketsUseCase(domain.UseCaseModule databaseModule, ObtaTixApi obtaTixApi, ResourceProvider resourceProvider) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(obtaTixApi, "ticketsRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        return new TicketViewModel(obtaTixApi, resourceProvider, Dispatchers.getIO());
    }

    public static CartRepository provideCartRepository(data.RepositoryModule campaignParser, ProductDao productDao, CartService cartApi, CartIdDataStore cartIdDataStore, CategoryTypeStore categoryTypeStore, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        Intrinsics.checkNotNullParameter(productDao, "productDao");
        Intrinsics.checkNotNullParameter(cartApi, "cartService");
        Intrinsics.checkNotNullParameter(cartIdDataStore, "cartIdDataStore");
        Intrinsics.checkNotNullParameter(categoryTypeStore, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // textProvider goes before categoryTypeStore here, unlike in the parameter list. Keep that
        // order when editing.
        return new DefaultCartRepository(productDao, cartApi, cartIdDataStore, textProvider, categoryTypeStore);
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
}
