package app.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.databinding.ItemAlternateProductDetailBinding;
import app.productoptions.ProductItemHandler;

import com.melvotra.shop.data.Product;

public final class AlternateProductAdapter extends BaseListAdapter {
    public final ProductItemHandler handler;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders made by onCreateViewHolder reach here, so the cast holds.
        AlternateProductViewHolder holder = (AlternateProductViewHolder) viewHolder;
        sm.i_2.e(holder, "holder");
        Product item = (Product) getItem(position);
        // A null item leaves the holder's binding with the product and handler it had before.
        if (item != null) {
            ItemAlternateProductDetailBinding binding = holder.binding;
            binding.setProduct(item);
            // Every row shares the one handler given to the constructor.
            binding.setHandler(handler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sm.i_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Unused static reads left over from the inlined binding inflate call.
        int unusedField = ItemAlternateProductDetailBinding.D;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemAlternateProductDetailBinding binding = (ItemAlternateProductDetailBinding) ViewDataBinding.i(inflater,
                com.melvotra.shop.R.layout.item_alternate_product_detail, parent, false, null);
        sm.i_2.d(binding, "inflate(layoutInflater, parent, false)");
        return new AlternateProductViewHolder(binding);
    }

    public AlternateProductAdapter(ProductItemHandler handler) {
        this.handler = handler;
    }

    public static final class AlternateProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlternateProductDetailBinding binding;

        public AlternateProductViewHolder(ItemAlternateProductDetailBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
