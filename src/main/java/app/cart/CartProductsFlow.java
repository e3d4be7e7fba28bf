/*
 * Turns the repository's live product list into a flow of list results for the cart screen,
 * running on the IO dispatcher. Each execute call takes a fresh product flow from the repository
 * and wraps it in CartItemsFlow, which also receives this instance.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.usecase.CoroutineFlowBase;
import app.warning2.ResourceProvider;
import app.wrappers.Resource;

import com.melvotra.shop.data.Product;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class CartProductsFlow extends CoroutineFlowBase<Unit, Resource<List<CartItemWrapper>>> {
    public final CartRepository cartRepository;
    public final ResourceProvider resourceHandler;

    public CartProductsFlow(CartRepository cartRepository, ResourceProvider resourceProvider) {
        super(Dispatchers.getIO());
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        this.cartRepository = cartRepository;
        this.resourceHandler = resourceProvider;
    }

    @Override
    public final Flow execute(Unit unit) {
        // The Unit parameter carries no data; only its non-null check matters.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        Flow<List<Product>> observeProducts = this.cartRepository.observeProducts();
        return new CartItemsFlow(observeProducts, this);
    }
}
