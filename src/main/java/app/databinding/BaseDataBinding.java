/*
 * Lets subclasses build a ViewDataBinding from a component and root view alone, declaring zero
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object DataBindingComponent, View view) {
        super(DataBindingComponent, view, 0);
    }

}
