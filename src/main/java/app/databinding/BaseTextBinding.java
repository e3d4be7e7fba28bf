package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only code-visible view is one TextView. It tracks no observable
 * fields.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
  public final TextView text;
  // The same view under the name the complaint reasons list reads.
  public final TextView reasonText;

  public BaseTextBinding(Object _bindingComponent, View _root,
      TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
    this.reasonText = text;
  }
}
