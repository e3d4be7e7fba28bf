/*
 * Abstract binding that holds a title string for subclasses to set through setTitle, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public String title;

    public TitleBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void setTitle(String title);
}
