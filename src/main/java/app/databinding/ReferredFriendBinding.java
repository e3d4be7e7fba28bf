/*
 * Binding base for a referred-friend row with a code text and a name text. It is bound to a
 * ReferredFriend (mFriend) and to a CurrencyFormatter passed in as status.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.data.ReferredFriend;

public abstract class ReferredFriendBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final TextView codeView;
    public final TextView nameView;
    public ReferredFriend mFriend;

    public ReferredFriendBinding(Object _bindingComponent, View _root
        , TextView codeView
        , TextView nameView
    ) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.codeView = codeView;
        this.nameView = nameView;
    }
    public abstract void setStatus(CurrencyFormatter status);
    public abstract void setFriend(ReferredFriend Friend);
}
