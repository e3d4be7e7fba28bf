/*
 * Shows help menu rows in a RecyclerView. ListAdapter diffs each submitted list with the given
 * callback. Each row is inflated from item_help_and_support into a binding held by ItemViewHolder.
 * On bind, the row gets its item and a kind-0 ClickDispatcher that carries the adapter's view
 * model, so taps flow back into HelpAndSupportViewModel.
 */
package app.help.complaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

import app.address.tasks.AddressDiffCallback;
import app.databinding.EntryImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupportAdapter extends ListAdapter<HelpMenuItem, RecyclerView.ViewHolder> {
    /**
     * Shared by every row's click listener; it is set once and checked non-null in the
     * constructor.
     */
    public final HelpAndSupportViewModel viewModel;

    public HelpAndSupportAdapter(HelpAndSupportViewModel viewModel) {
        // Submitted lists are compared by this callback to decide which rows change.
        super(new AddressDiffCallback(1));
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        // Counts the items in the currently submitted list.
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HelpMenuItem item = this.getItem(position);
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        HelpAndSupportViewModel helpAndSupportViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(helpAndSupportViewModel, "viewModel");
        itemViewHolder.binding.setItem(item);
        // A new listener is built on each bind and captures this row's item, so a recycled view
        // never acts on the item it showed before.
        itemViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(helpAndSupportViewModel, item, 0));
        // Applies the new item immediately instead of at the next frame, so a recycled row does
        // not briefly show old data.
        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemViewHolder.Companion companion = ItemViewHolder.companion;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        EntryImageBinding binding = (EntryImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_help_and_support, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(binding);
    }

    public static final class ItemViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * The inflated row binding; its root is the view the holder wraps.
         */
        public final EntryImageBinding binding;
        public static final Companion companion = new Companion();

        public static final class Companion {
        }

        public ItemViewHolder(EntryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
