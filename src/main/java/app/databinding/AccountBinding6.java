/*
 * Abstract data-binding base for an account screen. It exposes the title text and the logout
 * button, and leaves binding of the view model to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.account.AccountViewModel;

public abstract class AccountBinding6 extends ViewDataBinding {
  public final Button logoutButton;

  public final TextView title;

  public AccountViewModel viewModel;

  public AccountBinding6(Object _bindingComponent, View _root,
      TextView title, Button logoutButton) {
    // Zero tells the base binding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.logoutButton = logoutButton;
  }

  public abstract void setViewModel(AccountViewModel viewModel);
}
