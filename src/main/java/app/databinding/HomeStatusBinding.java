/*
 * Binds a HomeViewModel's products LiveData to the visibility of the root status layout.
 * executeBindings registers that LiveData in observer slot 0, so each value it emits reaches
 * onFieldChange, which marks bit 1 and lets the framework rebind. setViewModel and invalidateAll
 * set bits 2 and 4. Any dirty bit makes the pass read the current value and hand
 * AppUtils.setHiddenIf a flag that is false only when the value is a Resource.Success.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.home.HomeViewModel;

import binding.BindingTags;
import app.util.AppUtils;
import app.wrappers.Resource;

public final class HomeStatusBinding extends HomeBinding3 {
    // Bit 1: products changed, bit 2: view model changed, bit 4: full rebind.
    public long dirtyFlags;
    public final LinearLayout statusView;

    public HomeStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only slot 0, the root LinearLayout, is mapped; it doubles as statusView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private HomeStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.statusView = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData liveData;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hidden = false;
        HomeViewModel homeViewModel = this.viewModel;
        if ((flags & 7) != 0) {
            if (homeViewModel != null) {
                liveData = homeViewModel.getProducts();
            } else {
                liveData = null;
            }
            // Re-registering on each pass moves the observer when the view model, and so its
            // LiveData, changes; null drops the registration.
            updateLiveDataRegistration(0, liveData);
            if ((liveData != null ? liveData.getValue() : null) instanceof Resource.Success) {
                hidden = true;
            }
            // Inverted here: no view model, no value, or any non-Success value gives true; a
            // Success gives false.
            hidden = !hidden;
        }
        if ((flags & 7) != 0) {
            AppUtils.setHiddenIf(this.statusView, hidden);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 with field id 0 counts; returning true asks the framework to
        // schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 selects setViewModel; others return false.
        if (90 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
