/*
 * Abstract data-binding base that holds one CartItemHeader variable, mUser, whose setter a
 * subclass supplies; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.CartItemHeader;

public abstract class AccountBinding8 extends ViewDataBinding {
    public static final int sDefaultTag;
    public CartItemHeader mUser;

    static {
        sDefaultTag = 0;
    }

    public AccountBinding8(final Object o, final View view) {
        super(o, view, 0);
    }

    public abstract void setUser(final CartItemHeader p0);
}
