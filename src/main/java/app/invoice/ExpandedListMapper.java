/*
 * Chooses which product rows the invoice shows, based on whether the list is expanded. When
 * expanded, every product item passes through unchanged. When collapsed, it first writes a "view
 * all" label into the view model, using the count from flattenItems for this same input, and then
 * returns only the first product item.
 */
package app.invoice;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.melvotra.shop.R;
import com.melvotra.shop.invoice.InvoiceViewModel;

public final class ExpandedListMapper implements Function<InvoiceUiModel, List<InvoiceItem>> {
    public final Boolean isListStateExpanded;
    public final InvoiceViewModel viewModel;

    public ExpandedListMapper(Boolean isListStateExpanded, InvoiceViewModel viewModel) {
        this.isListStateExpanded = isListStateExpanded;
        this.viewModel = viewModel;
    }

    /**
     * Apply this function to the given input
     *
     * @param input the input provided to the mapper to be transformed
     * @return The transformed input
     */
    @Override
    public List<InvoiceItem> apply(InvoiceUiModel input) {
        List<InvoiceItem> collectionInput;

        // isListStateExpanded is unboxed here, so it must not be null.
        if (isListStateExpanded) {
            collectionInput = input.invoiceProductItems;
        } else {
            viewModel.viewAllLabel.setValue(
                    viewModel.resourceProvider.getFormattedString(
                            R.string.view_all_items,
                            viewModel.flattenItems(input).size()
                    )
            );
            // The collapsed result always holds exactly one element, and that element is null when
            // invoiceProductItems is null or empty, because firstOrNull returns null for an empty
            // list.
            collectionInput = CollectionsKt.listOf(
                    new InvoiceItem[]{input.invoiceProductItems != null ? CollectionsKt.firstOrNull(input.invoiceProductItems) : null});
        }
        return collectionInput;
    }
}
