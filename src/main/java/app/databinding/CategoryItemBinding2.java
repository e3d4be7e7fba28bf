/*
 * Keeps the image view, title view and container layout of a category row together with the
 * Category shown in it. The view fields are fixed at construction, while the abstract setCategory
 * changes the bound category.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Category;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout container;
    public Category category;

    static {
        NONE = 0;
    }

    public CategoryItemBinding2(Object _bindingComponent, View _root,
            ImageView imageView, TextView titleView, ConstraintLayout container) {
        // No observable fields are registered with the base class for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
    }

    public abstract void setCategory(Category category);
}
