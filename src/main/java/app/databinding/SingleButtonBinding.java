/*
 * Holds a layout's single Button for a subclass and offers a static inflate that builds the
 * concrete binding from R.layout.prescription_info_fragment with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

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
    // The 0 is the local field count, meaning no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SingleButtonBinding>inflateInternal(inflater, R.layout.prescription_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
