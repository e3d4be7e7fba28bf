/*
 * Declares the views and the view-model variable of an add-to-cart control: increase, decrease and
 * remove icons and a quantity text. A concrete subclass supplies setViewModel() and the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel;

public abstract class AddCartButtonBinding extends ViewDataBinding {

    public final AppCompatImageView decreaseIcon;

    public final AppCompatImageView increaseIcon;

    public final TextView quantityText;

    public AddCartButtonViewModel viewModel;

    public final AppCompatImageView removeIcon;

    public AddCartButtonBinding(Object bindingComponent, View root, AppCompatImageView iImageIcon, AppCompatImageView iImageIcon2, AppCompatImageView iImageIcon3, TextView iTextText) {
        // The 1 is ViewDataBinding's count of locally observed fields. The icons are assigned by
        // argument position, so callers must pass increase, decrease, then remove.
        super(bindingComponent, root, 1);
        this.increaseIcon = iImageIcon;
        this.decreaseIcon = iImageIcon2;
        this.removeIcon = iImageIcon3;
        this.quantityText = iTextText;
    }

    public abstract void setViewModel(AddCartButtonViewModel viewModel);
}
