package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Category;

/**
 * Abstract binding for one category tile: image, name and root layout, with the Category set
 * through setCategory.
 */
public abstract class CategoryItemBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final ConstraintLayout rootLayout;
    public Category category;

    static {
        NONE = 0;
    }

    public CategoryItemBinding2(Object _bindingComponent, View _root,
            ImageView categoryImage, TextView categoryName, ConstraintLayout rootLayout) {
        // Zero observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.rootLayout = rootLayout;
    }

    public abstract void setCategory(Category category);
}
