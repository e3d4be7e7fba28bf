/*
 * RecyclerView list adapter for TechnicalComplaintItem rows, each inflated through data binding
 * from the checkbox item layout. TechnicalComplaintItemDiffCallback diffs the submitted lists, so
 * only rows whose id or contents changed are added, removed or rebound. onCreateViewHolder
 * inflates one binding per holder. onBindViewHolder sets the row's item on that binding and
 * applies it at once. The view model is stored and null-checked at bind time but is never given to
 * the binding.
 */
package app.helpandsupport.technicalcomplaint;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel;

import app.databinding.TechnicalComplaintItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TechnicalComplaintAdapter extends ListAdapter<TechnicalComplaintItem, RecyclerView.ViewHolder> {
    public final TechnicalComplaintViewModel viewModel;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder.Companion companion = ItemViewHolder.Companion;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int classMarker = TechnicalComplaintItemBinding.classMarker;
        // attachToParent is false because RecyclerView adds the row view itself; attaching it here
        // would leave the view with a parent already.
        TechnicalComplaintItemBinding technicalComplaintItemBinding = (TechnicalComplaintItemBinding) DataBindingUtil.inflate(from, R.layout.checkbox_tech_complaint_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(technicalComplaintItemBinding, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(technicalComplaintItemBinding);
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        // Clamps to zero, so a negative count from the base class is never reported.
        return itemCount > 0 ? itemCount : 0;
    }

    public TechnicalComplaintAdapter(TechnicalComplaintViewModel technicalComplaintViewModel) {
        super(new TechnicalComplaintItemDiffCallback());
        Intrinsics.checkNotNullParameter(technicalComplaintViewModel, "viewModel");
        this.viewModel = technicalComplaintViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TechnicalComplaintItem item = getItem(position);
        TechnicalComplaintViewModel technicalComplaintViewModel = this.viewModel;
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(technicalComplaintViewModel, "viewModel");
        itemViewHolder.binding.setItem(item);
        // Applies the binding now, within this layout pass, so a recycled row does not briefly
        // show its previous item.
        itemViewHolder.binding.executePendingBindings();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        /**
         * Kept so each bind can reuse the same views without looking them up again.
         */
        public final TechnicalComplaintItemBinding binding;

        public ItemViewHolder(TechnicalComplaintItemBinding technicalComplaintItemBinding) {
            super(technicalComplaintItemBinding.getRoot());
            this.binding = technicalComplaintItemBinding;
        }

        public static final class Companion {}
    }
}
