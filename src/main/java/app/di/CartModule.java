/*
 * Static factory methods that build cart and ticket dependencies: a Retrofit proxy for
 * CartService, a TicketViewModel on the IO dispatcher, and a DefaultCartRepository assembled from
 * the cart service, a product DAO and several stores. Each method null-checks its module argument
 * and collaborators, then returns a newly built object.
 */
package app.di;

import app.cart.CartService;
import app.cart.CartRepository;
import app.cart.DefaultCartRepository;
import app.database.DatabaseModule;
import app.feedback.complaint.ObtaTixApi;
import app.settings4.ProductDao;
import helpdesk.tickets.coroutines.TicketViewModel;
import app.warning2.CartIdDataStore;
import app.warning2.CategoryTypeStore;
import app.warning2.ResourceProvider;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class CartModule {
    public static CartService provideCartApi(network.ServiceModule module, Retrofit retrofit) {
        // Throws ClassCastException unless the call returns a CartService.
        Objects.requireNonNull(module);
        // Retrofit builds the proxy from CartService's annotated methods; the module argument is
        // only null-checked and not otherwise used.
        return retrofit.create(CartService.class);
    }

    public static TicketViewModel provideLoadTicketsUseCase(domain.UseCaseModule module, ObtaTixApi obtaTixApi, ResourceProvider resourceProvider) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(obtaTixApi, "ticketsRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // Every call builds a fresh view model bound to the IO dispatcher.
        return new TicketViewModel(obtaTixApi, resourceProvider, Dispatchers.getIO());
    }

    public static CartRepository provideCartRepository(data.RepositoryModule module, ProductDao productDao, CartService cartApi, CartIdDataStore cartIdDataStore, CategoryTypeStore categoryTypeStore, TextProvider textProvider) {
        Objects.requireNonNull(module);
        // The string passed to each check is only the name reported when that argument is null.
        Intrinsics.checkNotNullParameter(productDao, "productDao");
        Intrinsics.checkNotNullParameter(cartApi, "cartService");
        Intrinsics.checkNotNullParameter(cartIdDataStore, "cartIdDataStore");
        Intrinsics.checkNotNullParameter(categoryTypeStore, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(textProvider, "authDependency");
        // The constructor takes textProvider before categoryTypeStore, the reverse of this
        // method's parameter order.
        return new DefaultCartRepository(productDao, cartApi, cartIdDataStore, textProvider, categoryTypeStore);
    }

}
