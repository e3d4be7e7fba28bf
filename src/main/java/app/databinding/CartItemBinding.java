package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.cart.CartViewModel;
import com.melvotra.shop.data.Product;

public abstract class CartItemBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final Button button;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView quantityView;
    public Product product;
    public CartViewModel cartViewModel;

    /**
     * imageView precedes iconView. Both are ImageViews, so swapping them compiles silently. No
     * local field slots are registered.
     */
    public CartItemBinding(Object _bindingComponent, View _root
        , Button button
        , ImageView imageView
        , ImageView iconView
        , TextView quantityView
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.iconView = iconView;
        this.quantityView = quantityView;
    }
    public abstract void setProduct(Product Product);
    public abstract void setViewModel(CartViewModel ViewModel);
}
