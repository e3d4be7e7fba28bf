/*
 * RecyclerView adapter that shows Product items in the item_alternate_product layout. Each row is
 * bound to its product and to one shared BriraFenBottomSheetViewModel. onCreateViewHolder inflates
 * one data-binding row per holder, and onBindViewHolder fills it from getItem of the
 * ProductListAdapter base.
 */
package brirafen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductItemBinding2;
import app.product.base.ProductListAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BriraFenAdapter extends ProductListAdapter {
    /**
     * The same view model instance is set on every row binding, so actions from all rows reach it.
     */
    public final BriraFenBottomSheetViewModel viewModel;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        Product product = (Product) getItem(position);
        // A null item leaves the row's binding untouched.
        if (product != null) {
            ProductItemBinding2 productItemBinding2 = productViewHolder.binding;
            productItemBinding2.setProduct(product);
            productItemBinding2.setAlternateViewModel(this.viewModel);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; viewType is ignored
        // because every row uses this one layout.
        ProductItemBinding2 productItemBinding2 = DataBindingUtil.inflate(from, R.layout.item_alternate_product, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(productItemBinding2, "inflate(layoutInflater, parent, false)");
        return new ProductViewHolder(productItemBinding2);
    }

    public BriraFenAdapter(BriraFenBottomSheetViewModel briraFenBottomSheetViewModel) {
        super();
        Intrinsics.checkNotNullParameter(briraFenBottomSheetViewModel, "viewModel");
        this.viewModel = briraFenBottomSheetViewModel;
    }

    /**
     * Keeps the row binding so onBindViewHolder can set its variables without looking up views
     * again.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding2 binding;

        public ProductViewHolder(ProductItemBinding2 productItemBinding2) {
            super(productItemBinding2.getRoot());
            this.binding = productItemBinding2;
        }
    }
}
