package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one button, no bound variables and no observable fields.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button button;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleButtonBinding(Object _bindingComponent, View _root
      , Button button
      ) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

}
