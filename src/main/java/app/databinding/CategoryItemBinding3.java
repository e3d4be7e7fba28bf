/*
 * Binds a category item layout by pushing a category's image and name into an image view and a
 * title view. setCategory, or setVariable with id 13, stores the category, sets dirty bit 1 and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock. It
 * updates both views only when the category bit or the full-rebind bit is pending. The dirty bits
 * are the only state the setters and the binding pass share.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.CategoryImage;

import app.util.AppUtils;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class CategoryItemBinding3 extends CategoryItemBinding2 {

    // Dirty bits: 1 category, 2 rebind all.
    public long dirtyFlags = -1;

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the three tagged views into an array of that length: index 0 is the
        // container, 1 the title and 2 the image, matching the casts passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.container.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String imageUrl = null;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category category = this.category;
        // Mask 3 covers both bits. Either a new category (flags 1) or the first full rebind (flags
        // 2) reloads both views, while 0 skips all view work.
        long categoryDirty = flags & 3;
        if (categoryDirty != 0) {
            CategoryImage categoryImage;
            if (category != null) {
                categoryImage = category.getImage();
                name = category.getName();
            } else {
                categoryImage = null;
                name = null;
            }
            if (categoryImage != null) {
                imageUrl = categoryImage.getSrc();
            }
        } else {
            name = null;
        }
        if (categoryDirty != 0) {
            // With no category or no image, imageUrl stays null and is passed as is, together with
            // the placeholder drawable.
            AppUtils.loadImageUrl(this.imageView, imageUrl, R.drawable.ic_redesign_placeholder_with_extra_padding);
            TextViewBindings.setTextIfChanged(this.titleView, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
