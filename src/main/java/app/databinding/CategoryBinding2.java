/*
 * Abstract data-binding contract for the main category list item. It exposes the title text view
 * and declares setters for a subtitle, a category list and an adapter value. A concrete subclass
 * writes these fields and binds them. The inflate method builds the binding from the
 * category_main_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Category;

import java.util.List;

import app.home.CategoryAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class CategoryBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView titleText;

    /**
     * Backing fields for the layout's variables; concrete setters assign them before a rebind.
     */
    public String subtitle;
    public List<Category> categories;
    public CategoryAdapter selectedCategory;

    static {
        DEFAULT_ID = 0;
    }

    public CategoryBinding2(Object _bindingComponent, View _root
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
    public abstract void setSubtitle(String Subtitle);
    public abstract void setCategories(List<Category> Categories);
    /**
     * Sets the adapter value; the field it fills is selectedCategory.
     */
    public abstract void setItem(CategoryAdapter Item);

    /**
     * Inflates category_main_item with the default binding component.
     */
    public static CategoryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryBinding2>inflateInternal(inflater, R.layout.category_main_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
