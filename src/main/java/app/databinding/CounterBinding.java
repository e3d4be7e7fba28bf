/*
 * Abstract binding for a layout with one LinearLayout container and three Integer variables, for
 * the selected index, item count and page count, which subclasses apply through the abstract
 * setters; the zero passed to the superclass means no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout container;
    public Integer selectedIndex;
    public Integer itemCount;
    public Integer pageCount;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CounterBinding(final Object o, final View view, final LinearLayout container) {
        super(o, view, 0);
        this.container = container;
    }

    public abstract void setItemCount(final Integer p0);

    public abstract void setPageCount(final Integer p0);

    public abstract void setSelectedIndex(final Integer p0);
}
