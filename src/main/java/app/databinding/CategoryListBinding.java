/*
 * Binds three variables, an adapter, a category list and a subtitle, onto a RecyclerView and a
 * title TextView. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. executeBindings() later takes and clears the bits and reapplies only the views whose
 * bits are set. Bit 0x1 is the adapter, 0x2 the subtitle, 0x4 the categories and 0x8 a full
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CategoryAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import com.melvotra.shop.data.Category;
import binding.BindingTags;
import ui.binding.TextViewBindings;

import java.util.List;

public final class CategoryListBinding extends CategoryBinding2 {
    public long mDirtyFlags;
    public final RecyclerView mCategoryList;

    public CategoryListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings() gathers the layout's views into three slots: 0 is the root LinearLayout, 1
        // the title TextView handed to the base class, and 2 the RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CategoryListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        // -1 marks everything pending until invalidateAll() below narrows it to 0x8.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        (this.mCategoryList = (RecyclerView) bindings[2]).setTag(null);
        // The views were located through their tags in mapBindings(), and those tags are cleared
        // once the views are held in fields.
        super.titleText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, rather than being wiped out.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the lock is released. Each setter writes its field before
        // taking the lock to set its bit, so a pass that sees a bit also sees that setter's value.
        final CategoryAdapter selectedCategory = this.selectedCategory;
        final String subtitle = this.subtitle;
        final List<Category> categories = this.categories;
        // 0x9 is the adapter bit or the full-refresh bit. For example, setSubtitle() alone leaves
        // 0x2, which matches only 0xA, so the adapter and the list are left as they are.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            RecyclerViewExtensionsKt.attachAdapter(this.mCategoryList, selectedCategory);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            RecyclerViewExtensionsKt.submitItems(this.mCategoryList, categories);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            TextViewBindings.setTextIfChanged(super.titleText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in all three masks in executeBindings(), so the next pass reapplies
            // the adapter, the list and the title.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are registered for observation, so there is never a change to record.
        return false;
    }

    @Override
    public final void setCategories(final List<Category> categories) {
        this.categories = categories;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setItem(final CategoryAdapter selectedCategory) {
        this.selectedCategory = selectedCategory;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setCategories((List<Category>) variable);
        } else if (4 == variableId) {
            setItem((CategoryAdapter) variable);
        } else if (41 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
