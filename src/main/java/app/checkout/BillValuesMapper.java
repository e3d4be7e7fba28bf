package app.checkout;

import app.mapper.BillMapper;
import app.transform.Transformer;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns bill variable values into a bill summary, using the view model's calculator first and then
 * BillMapper.
 */
public final class BillValuesMapper implements Transformer {

    public final CheckoutViewModel viewModel;

    public BillValuesMapper(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public Object apply(Object o) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null input throws before any calculation runs.
        Intrinsics.checkNotNullExpressionValue(o, "billValues");
        return BillMapper.map(viewModel.billCalculator.invoke((BillVariableValues)o));
    }

}
