/*
 * Declares the abstract binding for the layout_logout_view layout, holding a TextView named
 * loginButton, the root ConstraintLayout and a message TextView. It has no variables and observes
 * no local fields. inflate() returns the concrete subclass through inflateInternal with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class LoginBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    public final TextView loginButton;
    public final ConstraintLayout rootLayout;
    public final TextView loginMessage;

    public LoginBinding(Object _bindingComponent, View _root,
            TextView loginButton, ConstraintLayout rootLayout, TextView loginMessage) {
        super(_bindingComponent, _root, 0
              );
        // The button is typed as TextView, so callers get only TextView methods on it without a
        // cast.
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.loginMessage = loginMessage;
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.layout_logout_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
