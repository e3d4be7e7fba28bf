/*
 * Shows bill summary rows in a RecyclerView and links each row's toggle to the checkout view
 * model. The ListAdapter compares submitted lists with BillItemDiffCallback. The companion's
 * create inflates one row binding per holder. Binding then sets the item, attaches a check-change
 * listener and flushes the pending bindings.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BillItemSimpleViewBinding;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BillItemAdapter extends ListAdapter<BillSummaryItem, RecyclerView.ViewHolder>{

    public final CheckoutViewModel viewModel;

    public BillItemAdapter(final CheckoutViewModel viewModel) {
        super(new BillItemDiffCallback());
        this.viewModel = viewModel;
    }

    /**
     * The cast below relies on onCreateViewHolder being the only source of holders, and every
     * holder it returns is a BillItemViewHolder.
     */
    @Override public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final BillSummaryItem item = getItem(position);
        ((BillItemViewHolder) holder).bind(item, viewModel);
    }

    @NotNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return BillItemViewHolder.companion.create(parent);
    }

    public static final class BillItemViewHolder extends RecyclerView.ViewHolder {

        public final BillItemSimpleViewBinding binding;

        public BillItemViewHolder(final BillItemSimpleViewBinding items) {
            super(items.getRoot());
            binding = items;
        }

        private void bind(final BillSummaryItem item, final CheckoutViewModel viewModel) {
            binding.setSettings(item);
            // Each bind sets a new listener built from this holder and the view model, in place of
            // the one left by the row's previous item.
            binding.toggle.setOnCheckedChangeListener(new PressedCheckChangeListener(this, viewModel));
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show its old values.
            binding.executePendingBindings();
        }

        public static final class Companion {

            @NotNull
            private BillItemViewHolder create(final ViewGroup parent) {
                final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because the RecyclerView adds the row view itself.
                final BillItemSimpleViewBinding binding = BillItemSimpleViewBinding.inflate(layoutInflater, parent, false);
                return new BillItemViewHolder(binding);
            }
        }

        public static final Companion companion = new Companion();
    }

}
