/*
 * RecyclerView adapter that shows each Product from the ProductListAdapter's data as an
 * alternate-product row. onCreateViewHolder inflates a data-binding layout into a holder, and
 * onBindViewHolder puts the product and the shared handler into that binding.
 */
package app.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.base.ProductListAdapter;
import app.databinding.ItemAlternateProductDetailBinding;
import app.products.coroutines.ProductsListView;

import com.melvotra.shop.data.Product;
import kotlin.jvm.internal.Intrinsics;

public final class AlternateProductAdapter extends ProductListAdapter {
    /**
     * Set as the cart status variable on every bound row; one handler is shared by all rows.
     */
    public final ProductsListView handler;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlternateProductViewHolder holder = (AlternateProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Product item = (Product) getItem(position);
        // A null item leaves the holder's binding as it was, still showing whatever it last held.
        if (item != null) {
            ItemAlternateProductDetailBinding binding = holder.binding;
            binding.setProduct(item);
            binding.setCartStatus(handler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself; the trailing null
        // means no binding component is supplied.
        ItemAlternateProductDetailBinding binding = (ItemAlternateProductDetailBinding) DataBindingUtil.inflate(inflater,
                com.melvotra.shop.R.layout.item_alternate_product_detail, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new AlternateProductViewHolder(binding);
    }

    public AlternateProductAdapter(ProductsListView handler) {
        this.handler = handler;
    }

    public static final class AlternateProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlternateProductDetailBinding binding;

        public AlternateProductViewHolder(ItemAlternateProductDetailBinding binding) {
            // The holder's item view is the binding's root, so the binding and the view stay
            // paired when the holder is recycled.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
