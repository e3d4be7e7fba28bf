/*
 * Abstract base binding for a layout that binds no child views and tracks no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public BaseScreenBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}
