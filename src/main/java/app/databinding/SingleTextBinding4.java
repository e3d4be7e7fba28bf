/*
 * Wraps a layout that exposes a single text view, with no variables and no observable slots; a
 * concrete subclass does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
  public static final int NONE = 0;

  public SingleTextBinding4(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
