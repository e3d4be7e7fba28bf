/*
 * Abstract ViewDataBinding base declaring zero locally observed fields for its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
