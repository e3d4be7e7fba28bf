package app.invoice;

import app.flow.FlowConverter;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.invoice.InvoiceViewModel;

/**
 * Maps each incoming order through the view model's use case and exposes the result as LiveData.
 */
public final class OrderToInvoiceMapper implements o.a_2 {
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
    public Object apply(Object input) {
        // input must be an OrderModel; any other type fails the cast.
        return FlowConverter.asLiveData(viewModel.useCase.execute((OrderModel) input));
    }
}
