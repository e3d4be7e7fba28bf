package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two buttons and no variables. Zero observable slots are reserved.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public TwoButtonBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public final Button primaryButton;

  public final Button secondaryButton;
}
