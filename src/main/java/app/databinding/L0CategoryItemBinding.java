/*
 * Holds a category row's thumbnail, name text, count text and container, plus one Category
 * variable, built by inflating l0_category_item. A caller inflates the row and passes the category
 * to setCategory, which the concrete binding implements to fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Category;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class L0CategoryItemBinding extends ViewDataBinding {
    public static final int sDefaultTag;
    public final ConstraintLayout container;
    public final TextView countText;
    public final TextView nameText;
    /**
     * Null until a category is set; assigning it directly updates no view.
     */
    public Category mCategory;
    public final ImageView thumbnail;

    static {
        sDefaultTag = 0;
    }

    /**
     * Arguments run thumbnail, nameText, container, countText, which is not the field order. The
     * two TextViews share a type, so a swap still compiles and shows the wrong text.
     */
    public L0CategoryItemBinding(final Object o, final View view, final ImageView thumbnail, final TextView nameText, final ConstraintLayout container, final TextView countText) {
        // Zero observable local fields, so the row changes only when setCategory runs or the
        // binding is invalidated.
        super(o, view, 0);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.container = container;
        this.countText = countText;
    }

    public abstract void setCategory(final Category p0);

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it. The default binding component is used.
     */
    public static L0CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<L0CategoryItemBinding>inflateInternal(inflater, R.layout.l0_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
