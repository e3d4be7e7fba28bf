/*
 * Flow use case that turns a numeric input into a delivery charges flow. The constructor hands the
 * dispatcher to CoroutineFlowBase and keeps six collaborators in final fields. execute passes this
 * object and the input, as a long, to DeliveryChargesExecuteCoroutine and returns the flow that
 * its invoke builds.
 */
package app.products;

import app.usecase.CoroutineFlowBase;
import app.cart.CartRepository;
import app.currency.CurrencyFormatter;
import app.settings4.ShopDataSource;
import app.warning2.CategoryTypeStore;
import app.warning2.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import shop.delivery.DeliveryFeeCalculator;

public final class DeliveryChargesViewModel extends CoroutineFlowBase {

    public final CartRepository cartRepository;

    public final ShopDataSource settingsRepository;

    public final DeliveryFeeCalculator deliveryMessageFactory;

    public final CategoryTypeStore selectedCategoryIdentifier;

    public final ResourceProvider resourceHandler;

    public final CurrencyFormatter currencyManager;

    public DeliveryChargesViewModel(CartRepository cartRepository, ShopDataSource settingsRepository, DeliveryFeeCalculator deliveryMessageFactory, CategoryTypeStore selectedCategoryIdentifier, ResourceProvider resourceHandler, CurrencyFormatter currencyManager, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        // Each of the seven arguments, dispatcher included, is checked before any field is set. A
        // null therefore makes construction throw NullPointerException naming that parameter.
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(deliveryMessageFactory, "deliveryMessageFactory");
        Intrinsics.checkNotNullParameter(selectedCategoryIdentifier, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.cartRepository = cartRepository;
        this.settingsRepository = settingsRepository;
        this.deliveryMessageFactory = deliveryMessageFactory;
        this.selectedCategoryIdentifier = selectedCategoryIdentifier;
        this.resourceHandler = resourceHandler;
        this.currencyManager = currencyManager;
    }

    @Override
    public final Flow execute(Object obj) {
        // The argument must be a Number, otherwise the cast throws ClassCastException. longValue
        // truncates, so Integer 42 gives 42 and Double 3.9 gives 3.
        long longValue = ((Number) obj).longValue();
        return new DeliveryChargesExecuteCoroutine(this, longValue).invoke();
    }
}
