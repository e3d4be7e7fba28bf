/*
 * Declares an abstract binding that holds one nullable Boolean flag, observes no fields and leaves
 * setFlag to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {
  public Boolean flag;

  public BooleanBinding(Object _bindingComponent, View _root
      ) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setFlag(@Nullable Boolean Flag);
}
