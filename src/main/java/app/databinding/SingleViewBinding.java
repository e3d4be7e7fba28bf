/*
 * Exposes a single view, rootLayout, and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
   public final View rootLayout;

   public SingleViewBinding(Object bindingComponent, View root, View rootLayout) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }
}
