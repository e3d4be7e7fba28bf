/*
 * Maps each BillVariableValues to LiveData of the bill summary. It passes the values to the view
 * model's bill calculator and converts the flow that comes back with asLiveData.
 */
package app.checkout;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BillValuesMapper implements Function1<BillVariableValues, LiveData<BillSummaryUiModel>> {

    public final CheckoutViewModel viewModel;

    public BillValuesMapper(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public LiveData<BillSummaryUiModel> invoke(BillVariableValues o) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(o, "billValues");
        // Each call builds a new LiveData, and the flow is collected only while that LiveData has
        // active observers.
        return FlowLiveDataConversions.asLiveData(viewModel.getBillCalculator().invoke(o));
    }

}
