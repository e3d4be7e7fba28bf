/*
 * Shows filter choices as checkbox rows using the list adapter base's `getItem`, with a single
 * layout for every row. Each bind first points the checkbox's change listener at that row's
 * `FilterModel`, so toggling writes the state back into the model. It then hands the model to the
 * layout binding.
 */
package app.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxBinding;
import app.product.base.ProductListAdapter;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class FilterBrandAdapter extends ProductListAdapter<RecyclerView.ViewHolder, FilterModel> {

    /**
     * Keeps both the binding and its checkbox, so binding can attach a listener without going
     * through the binding each time.
     */
    public static final class FilterBrandViewHolder extends RecyclerView.ViewHolder {
        public final CheckBoxBinding binding;
        public final CheckBox checkBox;

        public FilterBrandViewHolder(CheckBoxBinding checkBoxBinding) {
            super(checkBoxBinding.getRoot());
            this.binding = checkBoxBinding;
            CheckBox checkBox = checkBoxBinding.checkBox;
            Intrinsics.checkNotNullExpressionValue(checkBox, "itemBinding.brandCheckbox");
            this.checkBox = checkBox;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterBrandViewHolder filterBrandViewHolder = (FilterBrandViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterBrandViewHolder, "holder");
        // `getItem` may return null; that case is checked only after the listener is set.
        FilterModel filterModel = getItem(i);
        // Replacing the listener on every bind keeps a recycled checkbox from writing into the
        // model of the row it showed earlier. With a null model the listener does nothing.
        filterBrandViewHolder.checkBox.setOnCheckedChangeListener(new FilterCheckedListener(filterModel));
        if (filterModel != null) {
            filterBrandViewHolder.binding.setHandler(filterModel);
            // Pushes the model into the views at once, so a reused row never shows another
            // filter's state.
            filterBrandViewHolder.binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The view type is ignored; all rows use the same checkbox layout.
        CheckBoxBinding checkBoxBinding = (CheckBoxBinding) DataBindingUtil.inflate(from, R.layout.filter_brand_items, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(checkBoxBinding, "inflate(layoutInflater, parent, false)");
        return new FilterBrandViewHolder(checkBoxBinding);
    }
}
