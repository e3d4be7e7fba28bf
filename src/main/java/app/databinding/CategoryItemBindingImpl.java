/*
 * Binds one Category to a row that holds an image, a name and a layout. setCategory, or
 * setVariable with id 13, stores the category, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, then pushes
 * the image URL and the name to the views when either bit is set. The setters and the binding pass
 * share mDirtyFlags, so every read and write of it is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.CategoryImage;
import ui.binding.TextViewBindings;
import binding.BindingTags;

@SuppressWarnings("ALL")
public final class CategoryItemBindingImpl extends CategoryBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 is found by its view id rather than by a binding tag; it is mapped but not passed
        // to the superclass.
        sparseIntArray.put(R.id.uptoOff, 3);
    }


    public CategoryItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 4 views into slots: 0 is the constraint layout, 1 the text view, 2
        // the image view and 3 the id-mapped view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // invalidateAll below overwrites this with 2, so the first pass goes through the bit-2
        // path.
        this.mDirtyFlags = -1;
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.categoryLayout.setTag(null);
        // Stores this binding on the root view under the data-binding key, so it can be looked up
        // from the view later.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        String str3 = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = this.category;
        // Bit 1 (category set) or bit 2 (full invalidate) triggers the bind; for example, after
        // only setCategory on a cleared binding, j is 1 and j & 3 is 1.
        long j2 = j & 3;
        if (j2 != 0) {
            CategoryImage image;
            if (category != null) {
                image = category.getImage();
                str = category.getName();
            } else {
                image = null;
                str = null;
            }
            // A null category, or a category without an image, leaves the URL null, and the
            // placeholder drawable is passed along with it.
            if (image != null) {
                str3 = image.getSrc();
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            AppUtils.loadImageUrl(this.categoryImage, str3, R.drawable.ic_redesign_placeholder_with_extra_padding);
            TextViewBindings.setTextIfChanged(this.categoryName, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners with variable id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is handled; any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
