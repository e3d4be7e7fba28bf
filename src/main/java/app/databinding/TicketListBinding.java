/*
 * Binds a paginated ticket list layout whose only binding work is a fixed call on emptyView. There
 * are no variables: setVariable refuses all ids, refresh does nothing and onFieldChange declines
 * every change. The only pass with any effect therefore follows an invalidateAll, such as the
 * constructor's, which sets the 0x2 full-rebind bit that executeBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.melvotra.shop.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import binding.BindingTags;

public final class TicketListBinding extends PaginatedListBinding3   {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by id into slot 2. emptyView is slot 1 and the root is slot 0,
    // out of 3 slots.
    sViewsWithIds.put(R.id.rvTickets, 2);
  }
  public long mDirtyFlags = -1;
  public TicketListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (PaginatedRecyclerView) bindings[2]);
    this.emptyView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    // make sure rebind handled
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public final void refresh() {
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

            // Passes false to setHiddenIf on every full rebind. Nothing in this class changes
            // emptyView afterwards.
            AppUtils.setHiddenIf(this.emptyView, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
