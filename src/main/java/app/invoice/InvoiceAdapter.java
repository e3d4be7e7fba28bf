/*
 * Shows InvoiceListItem rows in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with a MultiTypeDiffCallback. Every row, whatever its view type, is inflated from the
 * invoice_item_row layout into an ItemTextBinding held by an InvoiceViewHolder. Binding a row puts
 * the item on the binding and flushes it at once.
 */
package app.invoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.address.tasks.MultiTypeDiffCallback;
import app.databinding.ItemTextBinding;

import com.melvotra.shop.R;

public final class InvoiceAdapter extends ListAdapter<InvoiceListItem, RecyclerView.ViewHolder> {

    public InvoiceAdapter() {
        super(new MultiTypeDiffCallback(1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // it out.
        final ItemTextBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.invoice_item_row, parent, false);
        return new InvoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final InvoiceListItem item = getItem(position);
        // This cast holds because onCreateViewHolder only ever returns InvoiceViewHolder
        // instances.
        final InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder)holder;
        invoiceViewHolder.binding.setItem(item);
        // Flushing pending bindings here updates the recycled row's views right away, during this
        // bind, rather than on the next frame.
        invoiceViewHolder.binding.executePendingBindings();
    }

    public static final class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public static final Companion companion = new Companion();

        public final ItemTextBinding binding;

        public InvoiceViewHolder(final ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class Companion {
        }
    }

}
