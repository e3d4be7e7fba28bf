package app.di;

import app.auth.AuthModule;
import app.campaign.CampaignParser;
import app.cart.CartApi;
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
import app.tickets.LoadTicketsUseCase;
import app.userauth.DefaultUserAuthRepository;
import app.userauth.UserAuthRepository;
import app.userauth.UserAuthService;
import app.warning2.CartIdDataStore;
import app.warning2.CategoryTypeStore;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import core.eventloop.j0_2;
import java.util.Objects;
import m9.e_2;
import retrofit2.Retrofit;

/**
 * Providers for cart, order, ticket, referral status and auth objects. The module argument of each
 * is only checked for null.
 */
public final class CartModule implements fm.a_2 {
    public static CartApi provideCartApi(e_2 module, Retrofit retrofit) {
        // The cast throws ClassCastException unless the call returns a CartApi.
        return (CartApi) com.google.android.gms.measurement.internal.a_2.c(module, retrofit, "retrofit", CartApi.class,
                "retrofit.create(CartService::class.java)");
    }

    public static ReferralStatusUseCase provideReferralStatusUseCase(DatabaseModule databaseModule, ReferralProgramRepository referralProgramRepository) {
        Objects.requireNonNull(databaseModule);
        sm.i_2.e(referralProgramRepository, "referralRepository");
        // The use case gets the referral program repository and the shared j0_2.b.
        return new ReferralStatusUseCase(referralProgramRepository, j0_2.b);
    }

    public static LoadTicketsUseCase provideLoadTicketsUseCase(DatabaseModule databaseModule, ObtaTixApi obtaTixApi, ResourceProvider resourceProvider) {
        Objects.requireNonNull(databaseModule);
        sm.i_2.e(obtaTixApi, "ticketsRepository");
        sm.i_2.e(resourceProvider, "resourceHandler");
        return new LoadTicketsUseCase(obtaTixApi, resourceProvider, j0_2.b);
    }

    public static CartRepository provideCartRepository(CampaignParser campaignParser, ProductDao productDao, CartApi cartApi, CartIdDataStore cartIdDataStore, CategoryTypeStore categoryTypeStore, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        sm.i_2.e(productDao, "productDao");
        sm.i_2.e(cartApi, "cartService");
        sm.i_2.e(cartIdDataStore, "cartIdDataStore");
        sm.i_2.e(categoryTypeStore, "selectedCategoryIdentifier");
        sm.i_2.e(textProvider, "authDependency");
        // textProvider goes before categoryTypeStore here, unlike in the parameter list. Keep that
        // order when editing.
        return new DefaultCartRepository(productDao, cartApi, cartIdDataStore, textProvider, categoryTypeStore);
    }

    public static OrderRepository provideOrderRepository(CampaignParser campaignParser, OrderService orderService, TextProvider textProvider) {
        Objects.requireNonNull(campaignParser);
        sm.i_2.e(orderService, "orderService");
        sm.i_2.e(textProvider, "authDependency");
        return new DefaultOrderRepository(orderService, textProvider);
    }

    /**
     * This presenter takes only the repository and, unlike the ServiceModule presenter, gets no
     * j0_2.b.
     */
    public static CheckoutPresenter provideCheckoutPresenter(DatabaseModule databaseModule, CheckoutRepository checkoutRepository) {
        Objects.requireNonNull(databaseModule);
        sm.i_2.e(checkoutRepository, "checkoutRepository");
        return new CheckoutPresenter(checkoutRepository);
    }

    /**
     * The module here is AuthModule, not DatabaseModule or CampaignParser, and it must still be
     * non-null.
     */
    public static UserAuthRepository provideUserAuthRepository(AuthModule authModule, UserAuthService userAuthService, TextProvider textProvider) {
        Objects.requireNonNull(authModule);
        sm.i_2.e(userAuthService, "userAuthService");
        sm.i_2.e(textProvider, "authDependency");
        return new DefaultUserAuthRepository(userAuthService, textProvider);
    }
}
