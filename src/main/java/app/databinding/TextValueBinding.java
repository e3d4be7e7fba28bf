/*
 * Binding base with no views of its own, only a String variable mText set through the abstract
 * setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public String mText;

    public TextValueBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setText(String Text);
}
