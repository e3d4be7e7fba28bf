/*
 * Binding for a layout with one String variable, value, that a subclass sets; no observed-field
 * slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {
    public String value;

    public abstract void setValue(String str);


    public StringValueBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
