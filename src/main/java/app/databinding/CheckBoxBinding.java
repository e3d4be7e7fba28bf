/*
 * Abstract binding for a single CheckBox with a FilterModel handler. It observes no fields, and a
 * subclass implements setHandler to store and bind the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.filters.FilterModel;

@SuppressWarnings("ALL")
public abstract class CheckBoxBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final CheckBox checkBox;
    public FilterModel mHandler;

    public CheckBoxBinding(Object obj, View view, CheckBox checkBox2) {
        super(obj, view, 0);
        this.checkBox = checkBox2;
    }

    public abstract void setHandler(FilterModel filterModel);
}
