/*
 * Shows prescription products in a RecyclerView, with one data-bound row per product and a delete
 * button in each row. The list is stored by reference, so the owner changes it and then notifies
 * the adapter. Each bind attaches a new listener built from the adapter and that row's product.
 */
package app.prescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;

import app.databinding.PrescriptionProductBinding;

import java.util.List;

import app.orders.OrderClickListener;

public final class ProductAdapter extends RecyclerView.Adapter {
    public final List<Product> products;
    public final Function1<Product, Unit> onProductClick;

    /**
     * The list must be non-null and is not copied, and the click callback is kept for the row
     * listeners.
     */
    public ProductAdapter(List<Product> list, Function1<? super Product, Unit> onProductClick) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.products = list;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PrescriptionProductBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_prescription_product, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Product product = this.products.get(position);
        Intrinsics.checkNotNullParameter(product, "product");
        holder.binding.setProduct(product);
        // The listener is set on each bind, so a recycled row acts on its current product and not
        // on the one it showed before.
        holder.binding.deleteButton.setOnClickListener(new OrderClickListener(this, product, 1));
        // Running the bindings right away makes the row show the new product at once instead of
        // after the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public PrescriptionProductBinding binding;

        public ProductViewHolder(PrescriptionProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
