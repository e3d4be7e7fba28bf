/*
 * Displays ProductUIModel items in a RecyclerView, reading them through the inherited getItem.
 * onCreateViewHolder inflates the product_item layout through data binding into a
 * ProductViewHolder. onBindViewHolder then pushes the item at that position and the shared
 * ProductsListView into the row's binding.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ProductCardBinding2;
import app.products.coroutines.ProductsListView;
import com.melvotra.shop.home.ProductUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends ProductListAdapter {
    /**
     * A single listener is shared by every row and handed to each binding as its cart state.
     */
    public final ProductsListView productActionListener;

    public ProductAdapter(ProductsListView productActionListener) {
        super();
        Intrinsics.checkNotNullParameter(productActionListener, "productActionListener");
        this.productActionListener = productActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would also add it to the parent.
        ProductCardBinding2 productCardBinding2 = (ProductCardBinding2) DataBindingUtil.inflate(inflater, com.melvotra.shop.R.layout.product_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(productCardBinding2, "inflate(\n            Lay\u2026          false\n        )");
        return new ProductViewHolder(productCardBinding2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        ProductUIModel productUIModel = (ProductUIModel) getItem(i);
        // When getItem returns null nothing is set, so a reused holder keeps the previous row's
        // data.
        if (productUIModel != null) {
            productViewHolder.binding.setProduct(productUIModel);
            productViewHolder.binding.setCartState(this.productActionListener);
            productViewHolder.binding.setQuantity(i);
            // Applies the new values now instead of on the next frame, so the row is correct
            // before RecyclerView measures it.
            productViewHolder.binding.executePendingBindings();
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding2 binding;

        public ProductViewHolder(ProductCardBinding2 productCardBinding2) {
            super(productCardBinding2.getRoot());
            this.binding = productCardBinding2;
        }
    }
}
