/*
 * Produces cart summary data as a cold Flow. execute wraps a new CartSummaryProducer around this
 * instance, passing along every dependency stored in the public fields. The IO dispatcher is
 * handed to the base class. getProceedButtonText picks the proceed-button label from the login
 * flag and resolves it through resourceHandler.
 */
package app.cart;

import com.melvotra.shop.R;

import app.warning2.CategoryTypeStore;

import app.usecase.CoroutineFlowBase;

import app.settings4.ShopDataSource;

import shop.delivery.DeliveryFeeCalculator;

import app.currency.CurrencyFormatter;

import app.warning2.ResourceProvider;

import app.warning2.FlagSource;

import app.rewards.ui.RewardPointsFormatter;

import app.shop.support.RemoteConfigManager2;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the cart summary flow. It runs on Dispatchers.getIO(), which is passed to the base class and
 * checked again here.
 */
public final class CartViewModel2 extends CoroutineFlowBase {

    public final CartRepository cartRepository;

    public final ShopDataSource settingsRepository;

    public final DeliveryFeeCalculator deliveryMessageFactory;

    public final CurrencyFormatter currencyManager;

    public final ResourceProvider resourceHandler;

    public final FlagSource loginStatus;

    public final CategoryTypeStore selectedCategoryIdentifier;

    public final RewardPointsFormatter cartTracker;

    public final RemoteConfigManager2 remoteConfig;

    public CartViewModel2(CartRepository cartRepository, ShopDataSource settingsRepository, DeliveryFeeCalculator deliveryMessageFactory, CurrencyFormatter currencyManager, ResourceProvider resourceHandler, FlagSource loginStatus, CategoryTypeStore selectedCategoryIdentifier, RewardPointsFormatter cartTracker, RemoteConfigManager2 remoteConfig) {
        // The dispatcher goes to the superclass before any parameter check, because the super call
        // has to come first in a Java constructor.
        super(Dispatchers.getIO());
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(deliveryMessageFactory, "deliveryMessageFactory");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        Intrinsics.checkNotNullParameter(selectedCategoryIdentifier, "selectedCategoryIdentifier");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.cartRepository = cartRepository;
        this.settingsRepository = settingsRepository;
        this.deliveryMessageFactory = deliveryMessageFactory;
        this.currencyManager = currencyManager;
        this.resourceHandler = resourceHandler;
        this.loginStatus = loginStatus;
        this.selectedCategoryIdentifier = selectedCategoryIdentifier;
        this.cartTracker = cartTracker;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Static and given the view model explicitly: a set login flag yields proceed_to_checkout, an
     * unset one login_to_proceed, each looked up through resourceHandler.
     */
    public static final String getProceedButtonText(CartViewModel2 cartViewModel2) {
        boolean loggedIn = cartViewModel2.loginStatus.isFlagSet();
        ResourceProvider resourceProvider = cartViewModel2.resourceHandler;
        int textRes = R.string.login_to_proceed;
        if (loggedIn) {
            textRes = R.string.proceed_to_checkout;
        }
        return resourceProvider.getString(textRes);
    }

    @Override
    public final Flow execute(Object obj) {
        // The parameter must be a kotlin.Unit; any other type fails at this cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        // flow{} is cold: building it runs nothing, and the producer's body runs anew each time
        // the returned flow is collected, so each collector gets its own pass.
        return FlowKt.flow(new CartSummaryProducer(this));
    }
}
