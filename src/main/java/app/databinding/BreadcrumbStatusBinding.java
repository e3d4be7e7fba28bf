/*
 * Binding for a breadcrumb status row that binds no data. It maps five views, hands the root
 * ConstraintLayout to the base and leaves the breadcrumb, status text and two images untouched.
 * invalidateAll sets one dirty bit and executeBindings only clears it, so this binding never
 * changes its views after construction.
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

import com.melvotra.shop.R;
import com.melvotra.shop.util.customWidgets.NumberedBreadcrumbView;

public final class BreadcrumbStatusBinding extends SingleViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four child views are found by id into slots 1 to 4; slot 0 is the root layout passed to the
    // base.
    sViewsWithIds.put(R.id.ivBreadcrumb, 1);
    sViewsWithIds.put(R.id.breadcrumb, 2);
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.imageView, 4);
  }

  public long mDirtyFlags = -1L;

  public BreadcrumbStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BreadcrumbStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // views that take no bindings
    NumberedBreadcrumbView breadcrumb = (NumberedBreadcrumbView) bindings[2];
    ImageView imageView = (ImageView) bindings[4];
    ImageView ivBreadcrumb = (ImageView) bindings[1];
    TextView status = (TextView) bindings[3];
    ((ConstraintLayout) this.rootLayout).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings clears
        // it.
        mDirtyFlags = 1;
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}
