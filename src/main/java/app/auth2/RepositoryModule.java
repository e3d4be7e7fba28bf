/*
 * Provides static factory methods that build categories, complaint, order, wallet and ticket
 * dependencies from their collaborators. Six of them first require the leading module argument to
 * be non-null, then check their other arguments, and construct a repository or use case, most of
 * them bound to the IO dispatcher. The two service methods instead ask Retrofit for an
 * implementation of an API interface. No state is kept: each constructing method builds a new
 * object per call, while provideOrdersRepository hands back the instance it receives.
 */
package app.auth2;

import app.categories.CategoriesFlowUseCase;
import app.categories.CategoriesRepository;
import app.categories.CategoriesService;
import app.categories.DefaultCategoriesRepository;
import app.complaints.data.ComplaintRepository;
import app.complaints.usecase.ComplaintUseCase;
import app.feedback.complaint.TicketsApi;
import app.invoice.OrderDetailsUseCase;
import app.orders.OrderDetailService;
import app.orders.OrdersRepository;
import app.settings4.CategoryDao;
import app.settings4.CurrencyDataSource;
import app.wallet.remote.PaymentGatewaysResponseFlowUseCase;
import app.wallet.remote.WalletRepository;
import app.warning2.TextProvider;
import kotlinx.coroutines.Dispatchers;
import complaints.ComplaintApi;

import java.util.Objects;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {

    // Provides categories repository
    public final static CategoriesRepository provideCategoriesRepository(data.RepositoryModule token, CategoriesService categoriesService, TextProvider authDependency, CategoryDao categoryDao) {
        // Objects.requireNonNull throws NullPointerException for a null module argument before any
        // other argument is checked.
        Objects.requireNonNull(token);
        Intrinsics.checkNotNullParameter(categoriesService, "categoriesService");
        Intrinsics.checkNotNullParameter(authDependency, "authDependency");
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        // Dispatchers.getIO() supplies Kotlin's shared coroutine dispatcher for blocking work,
        // handed to the repository as its fourth argument after the service, text provider and
        // DAO.
        return new DefaultCategoriesRepository(categoriesService, authDependency, categoryDao, Dispatchers.getIO());
    }
    public final static ComplaintApi provideComplaintService(network.ServiceModule networkController, Retrofit retrofit) {
        // Retrofit builds the ComplaintApi implementation from the interface's annotations, using
        // the base URL and converters this Retrofit instance was configured with; the cast only
        // restates the generic return type.
        return (ComplaintApi) retrofit.create(ComplaintApi.class);
    }
    // PROVIDE COMPLAINTS USECASE
    public final static ComplaintUseCase provideComplaintUseCase(domain.UseCaseModule dao, OrdersRepository ordersRepository, ComplaintRepository complaintRepository, CurrencyDataSource currenciesRepository) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        Intrinsics.checkNotNullParameter(complaintRepository, "complaintRepository");
        Intrinsics.checkNotNullParameter(currenciesRepository, "currenciesRepository");
        return new ComplaintUseCase(ordersRepository, complaintRepository, currenciesRepository, Dispatchers.getIO());
    }
    // PROVIDE CATEGORIES USECASE
    public final static CategoriesFlowUseCase provideCategoriesUseCase(domain.UseCaseModule dao, CategoriesRepository categoriesRepository) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        // Unlike the other use cases here, this one is built from the repository alone, with no
        // dispatcher.
        return new CategoriesFlowUseCase(categoriesRepository);
    }
    // PROVIDE ORDERS USECASE
    public final static OrderDetailsUseCase provideOrdersUseCase(domain.UseCaseModule dao, OrdersRepository ordersRepository) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        return new OrderDetailsUseCase(ordersRepository, Dispatchers.getIO());
    }
    // PROVIDE TICKET SERVICE
    public final static TicketsApi provideTicketService(network.ServiceModule networkController, Retrofit retrofit) {
        // Same pattern as the complaint service: Retrofit generates the TicketsApi implementation
        // from the interface.
        return (TicketsApi) retrofit.create(TicketsApi.class);
    }
    // PROVIDE WALLET USECASE
    public final static PaymentGatewaysResponseFlowUseCase provideWalletUseCase(domain.UseCaseModule dao, WalletRepository walletRepository) {
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        return new PaymentGatewaysResponseFlowUseCase(walletRepository, Dispatchers.getIO());
    }
    // Provides the orders repository as its service type
    public final static OrderDetailService provideOrdersRepository(data.RepositoryModule token, OrdersRepository ordersService) {
        Objects.requireNonNull(token);
        Intrinsics.checkNotNullParameter(ordersService, "ordersRepository");
        // Returns the very instance passed in, now typed as OrderDetailService, so callers asking
        // for that type through this method get the given OrdersRepository rather than a new
        // object.
        return ordersService;
    }
}
