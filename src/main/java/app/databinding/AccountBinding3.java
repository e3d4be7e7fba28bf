/*
 * Abstract data binding for a layout with an AccountMenuItem handler and an AccountViewModel. It
 * tracks no observable fields, and a subclass implements the two setters to store and bind these
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account2.AccountMenuItem;
import com.melvotra.shop.account.AccountViewModel;

@SuppressWarnings("ALL")
public abstract class AccountBinding3 extends ViewDataBinding {
    public AccountMenuItem mHandler;
    public AccountViewModel mViewModel;

    public AccountBinding3(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setHandler(AccountMenuItem accountMenuItem);

    public abstract void setViewModel(AccountViewModel accountViewModel);
}
