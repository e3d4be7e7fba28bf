/*
 * Concrete binding for the gender widget layout when it has several root views. The constructor
 * maps bindings across all roots, hands the two buttons to the superclass and tags every root with
 * this binding. It has no bound expressions, so executeBindings only clears the dirty flags and
 * setViewModel just stores the model in both fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.settings.ProfileViewModel;

import binding.BindingTags;

public final class ProfileSettingsBindingImpl extends ProfileSettingsBinding {

    public long pendingFlags;

    public ProfileSettingsBindingImpl(DataBindingComponent c, View[] views) {
        this(c, views, mapRootBindings(c, views));
    }

    private ProfileSettingsBindingImpl(DataBindingComponent c, View[] views, Object[] bindings) {
        // Slot 1 becomes firstButton (and tvMale), and slot 0 becomes secondButton (and tvFemale).
        super(c, views[0], (Button) bindings[1], (Button) bindings[0]);
        this.pendingFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        int length = views.length;
        int i = 0;
        // Every root gets the tag, so the binding is reachable from the tag on any of them.
        while (i < length) {
            views[i].setTag(BindingTags.dataBinding, this);
            i++;
        }
        invalidateAll();
    }

    // Collects the bound views of every root view into one array.
    private static Object[] mapRootBindings(DataBindingComponent c, View[] views) {
        // The View[] form of mapBindings gathers 2 slots across all the given roots.
        return ViewDataBinding.mapBindings(c, views, 2, null, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int commandId) {
        return false;
    }

    /**
     * Sets no dirty bit and requests no rebind; the model is only stored for getViewModel and
     * direct field reads.
     */
    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags, so hasPendingBindings returns false after any pass.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a view model passed through setVariable is not stored;
        // setViewModel is the path that stores it.
        return false;
    }
}
