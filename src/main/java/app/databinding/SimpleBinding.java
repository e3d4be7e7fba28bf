/*
 * Minimal abstract binding: it has no view fields, no variables and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    
    public SimpleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }

}
