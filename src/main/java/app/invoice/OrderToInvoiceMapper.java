package app.invoice;

import androidx.arch.core.util.Function;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.invoice.InvoiceViewModel;

/**
 * Maps each incoming order through the view model's use case and exposes the result as LiveData.
 */
public final class OrderToInvoiceMapper implements Function<OrderModel, LiveData<InvoiceUiModel>> {
    public final InvoiceViewModel viewModel;

    public OrderToInvoiceMapper(InvoiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Apply this function to the given input
     *
     * @param input the input provided to the mapper to be transformed
     * @return The transformed input
     */
    @Override
    public LiveData<InvoiceUiModel> apply(OrderModel input) {
        // input must be an OrderModel; any other type fails the cast.
        return FlowLiveDataConversions.asLiveData(viewModel.getInvoicePreparationUseCase().execute(input), EmptyCoroutineContext.INSTANCE, 5000L);
    }
}
