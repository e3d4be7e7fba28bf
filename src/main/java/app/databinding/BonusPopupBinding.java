/*
 * Hands the views of a popup layout to ProgressRecyclerBinding: a content layout, a close button,
 * three text views, a list and a progress indicator. It accepts no variable and observes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingTags;
import com.melvotra.shop.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Layout with no binding expressions. onFieldChange never reports a change, and executeBindings() only clears the flags.
 */
public final class BonusPopupBinding extends ProgressRecyclerBinding {
   // Views without binding expressions, mapped to their index in the bindings array.
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Holds 2 after invalidateAll() and 0 after each executeBindings(); the constructor's -1 is
    * overwritten at once.
    */
   public long dirtyFlags;

   static {
      // Indices 1 to 7 sit under the root at 0. The 8 passed to mapBindings is one above the highest.
      viewsWithIds.put(R.id.cl_content, 1);
      viewsWithIds.put(R.id.iv_close_button, 2);
      viewsWithIds.put(R.id.tv_title, 3);
      viewsWithIds.put(R.id.tv_current_bonus, 4);
      viewsWithIds.put(R.id.tv_description, 5);
      viewsWithIds.put(R.id.recyclerView, 6);
      viewsWithIds.put(R.id.progressBar, 7);
   }

   public BonusPopupBinding(DataBindingComponent bindingComponent, View root) {
      // 8 slots hold the root at 0 and the seven views from viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
   }

   private BonusPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // As fixed in viewsWithIds, slot 1 is cl_content, 2 the close button, 3 to 5 the texts, 6
      // the RecyclerView and 7 the progress indicator.
      super(bindingComponent, root, (ConstraintLayout)bindings[1], (ImageView)bindings[2], (CircularProgressIndicator)bindings[7], (RecyclerView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(BindingTags.dataBinding, this);
      // Schedules a pass, which only resets the flags.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
