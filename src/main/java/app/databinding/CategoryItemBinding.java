/*
 * Binds a Category to a list item, showing its thumbnail and name. setCategory stores the category
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings, on either bit, reads the
 * name and the image source and pushes both into the views. A null category, or a category without
 * an image, leaves the matching values null before they reach the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.CategoryImage;

public final class CategoryItemBinding extends L0CategoryItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only viewAll is mapped by id, into slot 3; the base receives it together with the thumbnail,
    // name text and root container from slots 0 to 2.
    sViewsWithIds.put(R.id.viewAll, 3);
  }

  public long mDirtyFlags = -1L;

  public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0], (TextView) bindings[3]);
    this.thumbnail.setTag(null);
    this.nameText.setTag(null);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, which lies inside the 0x3 mask that executeBindings tests.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setCategory(@Nullable Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryImageThumbUrl = null;
    CategoryImage categoryImage = null;
    java.lang.String categoryName = null;
    Category category = mCategory;

    // Mask 0x3 covers both bits. For example, setCategory after a finished pass gives flags 0x1,
    // and 0x1 & 0x3 = 0x1, so the category is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      if (category != null) {
        // read category.image
        categoryImage = category.getImage();
        // read category.name
        categoryName = category.getName();
      }


      // The image is checked on its own because a non-null category can still return no image; the
      // URL comes from getSrc().
      if (categoryImage != null) {
        // read category.image.thumbUrl
        categoryImageThumbUrl = categoryImage.getSrc();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // loadImageUrl receives the URL, which may be null, together with the placeholder drawable
      // id.
      AppUtils.loadImageUrl(this.thumbnail, categoryImageThumbUrl, R.drawable.ic_redesign_placeholder_with_extra_padding);
      TextViewBindingAdapter.setText(this.nameText, categoryName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // The cast means a value of another type under id 13 throws ClassCastException.
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
