/*
 * Shows product groups as fixed-width cards. It builds on the home ProductListAdapter, inflates
 * the product_item_fixed_width layout through data binding, and binds each ProductUIModel together
 * with the shared ProductsListView, which the layout receives as its category model. The row index
 * is also bound as the sort position.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductUiBinding;
import app.products.coroutines.ProductsListView;
import com.melvotra.shop.R;
import com.melvotra.shop.home.ProductUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class FixedWidthProductAdapter extends ProductListAdapter {
    /**
     * Shared by every row; each binding gets this same ProductsListView, so every card's actions
     * reach one listener.
     */
    public final ProductsListView productActionListener;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductUiBinding binding;

        public ProductViewHolder(ProductUiBinding productUiBinding) {
            super(productUiBinding.getRoot());
            this.binding = productUiBinding;
        }
    }

    public FixedWidthProductAdapter(ProductsListView productsListView) {
        Intrinsics.checkNotNullParameter(productsListView, "productActionListener");
        this.productActionListener = productsListView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ProductUiBinding productUiBinding = (ProductUiBinding) DataBindingUtil.inflate(from, R.layout.product_item_fixed_width, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(productUiBinding, "inflate(\n            Lay…          false\n        )");
        return new ProductViewHolder(productUiBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        ProductUIModel model = (ProductUIModel) getItem(i);
        // A null item skips binding entirely, leaving the holder's views as they were.
        if (model != null) {
            ProductUiBinding binding = productViewHolder.binding;
            binding.setProductModel(model);
            binding.setCategoryModel(this.productActionListener);
            binding.setSortPosition(i);
            // Pushes the variables just set into the views before the row is laid out.
            binding.executePendingBindings();
        }
    }
}
