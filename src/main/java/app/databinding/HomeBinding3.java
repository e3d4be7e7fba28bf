/*
 * Abstract home-screen binding with no exposed views and one tracked observable field. Its
 * HomeViewModel variable is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {
  public HomeViewModel viewModel;

  public HomeBinding3(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
