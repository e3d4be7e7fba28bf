/*
 * Binds one String through setText onto a layout whose root ConstraintLayout is exposed as a
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public String text;

  public SimpleTextBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  /**
   * A null text is allowed, and the subclass decides what the layout shows for it.
   */
  public abstract void setText(@Nullable String text);
}
