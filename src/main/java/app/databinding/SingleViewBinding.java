package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one view, content, beside the root.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
   public final View content;

   public SingleViewBinding(Object bindingComponent, View root, View content) {
      super(bindingComponent, root, 0);
      this.content = content;
   }
}
