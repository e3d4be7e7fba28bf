/*
 * Shows a cart as a RecyclerView list that mixes header rows, product rows and removable product
 * rows, all drawn from CartItemWrapper items that a diff callback compares when a new list is
 * submitted. getItemViewType turns each item's type into a small code with ModeCodes.ordinal, and
 * onCreateViewHolder inflates a holder for that code. onBindViewHolder repeats the same mapping to
 * cast the holder and bind the item. Code 0 means header, code 2 means removable product, and any
 * other code means a plain product row. Both product holders share the adapter's CartViewModel in
 * their bindings.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AccountBinding8;
import app.databinding.CartItemBinding;
import app.startup.ModeCodes;

import com.melvotra.shop.R;
import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;

public final class CartAdapter extends ListAdapter<CartItemWrapper, RecyclerView.ViewHolder> {
    /**
     * Handed to every product and removable-row holder, which sets it as the binding's view model
     * on each bind.
     */
    public final CartViewModel viewModel;

    public CartAdapter(CartViewModel cartViewModel) {
        super(new CartItemDiffCallback());
        Intrinsics.checkNotNullParameter(cartViewModel, "viewModel");
        this.viewModel = cartViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CartItemWrapper item = getItem(i);
        // This code must match the one getItemViewType gave for this position, or the casts below
        // throw ClassCastException; for example, code 2 picks RemoveItemViewHolder, which
        // onCreateViewHolder built for viewType 2.
        int c = ModeCodes.ordinal(item.type);
        if (c == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            CartItemHeader cartItemHeader = item.header;
            // A header row must carry a header; a null one throws here before anything is bound.
            Intrinsics.checkNotNull(cartItemHeader);
            headerViewHolder.binding.setUser(cartItemHeader);
            // executePendingBindings applies the new values at once rather than on the next frame,
            // so a recycled row does not briefly show the previous item.
            headerViewHolder.binding.executePendingBindings();
        } else if (c != 2) {
            CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) viewHolder;
            Product product = item.product;
            // Product rows must carry a product; checkNotNull throws on null.
            Intrinsics.checkNotNull(product);
            cartItemViewHolder.binding.setProduct(product);
            cartItemViewHolder.binding.setViewModel(cartItemViewHolder.viewModel);
            cartItemViewHolder.binding.executePendingBindings();
        } else {
            RemoveItemViewHolder removeItemViewHolder = (RemoveItemViewHolder) viewHolder;
            Product product2 = item.product;
            Intrinsics.checkNotNull(product2);
            removeItemViewHolder.binding.setProduct(product2);
            removeItemViewHolder.binding.setViewModel(removeItemViewHolder.viewModel);
            removeItemViewHolder.binding.executePendingBindings();
        }
    }

    /**
     * Holds a product-row binding together with the view model that it binds on each pass.
     */
    public static final class CartItemViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final CartItemBinding binding;
        public final CartViewModel viewModel;

        public static final class Companion {
        }

        public CartItemViewHolder(CartItemBinding cartItemRowBinding, CartViewModel cartViewModel) {
            super(cartItemRowBinding.getRoot());
            this.binding = cartItemRowBinding;
            this.viewModel = cartViewModel;
        }
    }

    /**
     * Same shape as the product holder, but onCreateViewHolder builds it from the remove-item
     * layout for code 2.
     */
    public static final class RemoveItemViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final CartItemBinding binding;
        public final CartViewModel viewModel;

        public static final class Companion {
        }

        public RemoveItemViewHolder(CartItemBinding cartItemBinding, CartViewModel cartViewModel) {
            super(cartItemBinding.getRoot());
            this.binding = cartItemBinding;
            this.viewModel = cartViewModel;
        }
    }

    /**
     * Header holder; it needs no view model because only the header object is bound.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final AccountBinding8 binding;

        public static final class Companion {
        }

        public HeaderViewHolder(AccountBinding8 accountBinding8) {
            super(accountBinding8.getRoot());
            this.binding = accountBinding8;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Used only in the code 2 branch below.
        int removeItemLayout = R.layout.cart_item_remove;
        CartViewModel cartViewModel = this.viewModel;
        // viewType is the code from getItemViewType: 0 builds a header holder, 2 a removable row,
        // and anything else a plain product row, mirroring onBindViewHolder.
        if (i == 0) {
            HeaderViewHolder.Companion companion = HeaderViewHolder.Companion;
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int i3 = AccountBinding8.sDefaultTag;
            // attachToParent is false because RecyclerView attaches the row itself.
            AccountBinding8 inflate2 = (AccountBinding8) DataBindingUtil.inflate(from, R.layout.header_cart_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …  false\n                )");
            viewHolder = new HeaderViewHolder(inflate2);
        } else if (i == 2) {
            RemoveItemViewHolder.Companion companion2 = RemoveItemViewHolder.Companion;
            Intrinsics.checkNotNullParameter(cartViewModel, "viewModel");
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            CartItemBinding inflate3 = (CartItemBinding) DataBindingUtil.inflate(from2, removeItemLayout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(\n               …  false\n                )");
            viewHolder = new RemoveItemViewHolder(inflate3, cartViewModel);
        } else {
            CartItemViewHolder.Companion companion3 = CartItemViewHolder.Companion;
            Intrinsics.checkNotNullParameter(cartViewModel, "viewModel");
            LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
            CartItemBinding inflate4 = (CartItemBinding) DataBindingUtil.inflate(from3, R.layout.cart_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(LayoutInflater.f….context), parent, false)");
            viewHolder = new CartItemViewHolder(inflate4, cartViewModel);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int i) {
        CartItemWrapper item = getItem(i);
        // Uses the same ModeCodes.ordinal mapping as onBindViewHolder, so creation and binding
        // agree for each position.
        return ModeCodes.ordinal(item.type);
    }
}
