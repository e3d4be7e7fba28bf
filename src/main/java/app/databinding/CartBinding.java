/*
 * Holds a checkout button for a cart layout whose subclass binds a CartViewModel, with one
 * observed-field slot reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.cart.CartViewModel;

public abstract class CartBinding extends ViewDataBinding {
    public final Button checkoutButton;
    public CartViewModel viewModel;

    public abstract void setViewModel(CartViewModel cartViewModel);


    public CartBinding(Object bindingComponent, View root, Button checkoutButton) {
        super(bindingComponent, root, 1);
        this.checkoutButton = checkoutButton;
    }
}
