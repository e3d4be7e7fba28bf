/*
 * Binds a single address TextView to a PlaceModel and a SearchAddressViewModel. Both are set
 * through setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.data.PlaceModel;

public abstract class SearchAddressBinding3 extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView addressText;

  @Bindable
  public PlaceModel place;

  @Bindable
  public SearchAddressViewModel viewModel;

  public SearchAddressBinding3(Object _bindingComponent, View _root,
      TextView addressText) {
    // Zero local field slots: the text changes only when setPlace or setViewModel is called.
    super(_bindingComponent, _root, 0);
    this.addressText = addressText;
  }

  public abstract void setPlace(@Nullable PlaceModel place);

  public abstract void setViewModel(@Nullable SearchAddressViewModel viewModel);
}
