/*
 * Abstract binding for a category row made of an image, a name and the enclosing ConstraintLayout.
 * A subclass applies the Category passed to setCategory, and inflate builds an instance from the
 * home_l0_category_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Category;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class CategoryBinding extends ViewDataBinding {

    /**
     * Zero, the same count passed to the superclass constructor, because no observable fields are
     * tracked.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ConstraintLayout categoryLayout;

    public Category category;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CategoryBinding(Object _bindingComponent, View _root, ImageView categoryImage,
        TextView categoryName, ConstraintLayout categoryLayout) {
        super(_bindingComponent, _root, 0);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.categoryLayout = categoryLayout;
    }

    public abstract void setCategory(@Nullable Category category);

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters come from whatever component
        // DataBindingUtil holds as the default.
        return ViewDataBinding.<CategoryBinding>inflateInternal(inflater, R.layout.home_l0_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
