/*
 * Base binding holding one Boolean flag, set through the abstract setFlag, with no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

    public Boolean flag;

    public FlagBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setFlag(Boolean flag);
}
