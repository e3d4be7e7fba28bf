/*
 * Binds an AccountViewModel to a layout with a title TextView and a logout Button. setViewModel
 * marks bit 1 and invalidateAll marks bit 2; executeBindings snapshots and clears the bits, then
 * passes the view model's logged-in state to AppUtils.setHidden for both views. It attaches the
 * click listener to the button only on a full rebind. A button click comes back through
 * onItemClick, which posts a sign-in Event on whichever view model is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.account.AccountViewModel;

import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import app.warning2.Event;
import kotlin.Unit;
import app.util.AppUtils;

public final class AccountActionsBinding extends AccountBinding6 implements PositionClickListener.ClickCallback {
    public final PositionClickListener clickListener1;
    public long dirtyFlags;

    public AccountActionsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots: 0 the root LinearLayoutCompat, 1 the title and 2 the
        // button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private AccountActionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (Button) bindings[2]);
        this.dirtyFlags = -1;
        this.title.setTag((Object) null);
        this.logoutButton.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        // Created once with source id 1 and reused on every rebind; its clicks arrive in
        // onItemClick.
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        AccountViewModel accountViewModel = this.viewModel;
        // With no view model bound, a click is ignored.
        if (accountViewModel != null) {
            accountViewModel.mutableSignInEvent.postValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hidden;
        synchronized (this) {
            // Clearing under the lock means a setter running during this pass sets its bit again
            // and triggers another pass rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loggedIn = false;
        AccountViewModel accountViewModel = this.viewModel;
        // A null view model counts as logged out, giving hidden = false. Example: after only
        // setViewModel, flags = 1, so visibility updates but the listener is not reattached.
        if ((flags & 3) != 0) {
            if (accountViewModel != null) {
                loggedIn = accountViewModel.isLoggedIn();
            }
            hidden = loggedIn;
        } else {
            hidden = false;
        }
        if ((flags & 3) != 0) {
            AppUtils.setHidden(this.title, hidden);
            AppUtils.setHidden(this.logoutButton, hidden);
        }
        if ((flags & 2) != 0) {
            this.logoutButton.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 goes to setViewModel; other ids return false.
        if (90 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
