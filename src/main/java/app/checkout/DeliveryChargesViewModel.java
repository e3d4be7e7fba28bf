/*
 * Flow-based use case, running on the IO dispatcher, that turns bill input values into a bill
 * summary stream and looks up tiered delivery charges by cart amount. execute casts its argument
 * to BillVariableValues and hands it, together with this instance, to BillSummaryExecute inside a
 * channelFlow. productTotal, tieredCharges and the mutex are public and mutable, held here for the
 * life of the instance.
 */
package app.checkout;

import app.cart.CartRepository;
import app.currency.CurrencyFormatter;
import app.usecase.CoroutineFlowBase;
import app.warning2.CategoryTypeStore;
import app.warning2.ResourceProvider;
import com.melvotra.shop.data.DeliveryChargesModel;
import com.melvotra.shop.data.TieredDeliveryCharges;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.List;

public final class DeliveryChargesViewModel extends CoroutineFlowBase {

    public final CartRepository cartRepository;
    public final ResourceProvider resourceHandler;
    public final CategoryTypeStore selectedCategoryIdentifier;
    public final CurrencyFormatter currencyManager;
    public double productTotal = 0.0;
    /**
     * Stays null until something assigns it.
     */
    public TieredDeliveryCharges tieredCharges;
    public final Mutex billFlow;

    public DeliveryChargesViewModel(final CartRepository cartRepository, final ResourceProvider resourceHandler, final CategoryTypeStore selectedCategoryIdentifier, final CurrencyFormatter currencyManager) {
        super(Dispatchers.getIO());
        this.cartRepository = cartRepository;
        this.resourceHandler = resourceHandler;
        this.selectedCategoryIdentifier = selectedCategoryIdentifier;
        this.currencyManager = currencyManager;
        // One lock for the view model's life: the first bill waits on it for the tiered charges.
        this.billFlow = MutexKt.Mutex(false);
    }

    // Charge of the first tier whose cart amount range contains cartAmount, else 0
    public final double calculateDeliveryCharge(double cartAmount, List<DeliveryChargesModel> chargesModelList) {

        // Tiers are scanned in list order and both bounds are inclusive, so an amount on a shared
        // edge takes the earlier tier. Example: with tiers 0–100 charging 5 and 100–200 charging
        // 3, an amount of 100 gives 5 and 250 gives 0.
        for (final DeliveryChargesModel model : chargesModelList) {
            if (model.getMinCartAmount() <= cartAmount && model.getMaxCartAmount() >= cartAmount) {
                return model.getDeliveryCharges();
            }
        }
        return 0.0;
    }

    @Override public kotlinx.coroutines.flow.Flow execute(Object o) {
        // The cast throws ClassCastException for any other type. A null passes the cast but then
        // fails the null check.
        BillVariableValues billVariableValuesModel = (BillVariableValues)o;
        Intrinsics.checkNotNullParameter(billVariableValuesModel, "billVariableValuesModel");
        // channelFlow is cold, so BillSummaryExecute runs anew for each collector.
        return FlowKt.channelFlow(new BillSummaryExecute(this, billVariableValuesModel));
    }

    public final Mutex getBillFlow() {
        return this.billFlow;
    }

}
