/*
 * Binds an opt-out dialog whose only behaviour is a click handler. On a full invalidate,
 * executeBindings attaches optOutClickListener to dialogSubmit, and a click asks the bound
 * ProfileViewModel to opt out. setViewModel only stores the model and raises dirty bit 1, which
 * executeBindings never tests, because the model is read at click time rather than bound into a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.consent.OptInStatus;

import binding.BindingTags;

import app.ui.listener.PositionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import com.melvotra.shop.ui.settings.ProfileViewModel;

public final class OptOutDialogBinding extends ProfileBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the view model and bit 2 a full rebind; the constructor's invalidateAll overwrites
     * the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1;
    public final PositionClickListener optOutClickListener;

    static {
        // Slots 2 to 5 are located by id; slot 1 is the loading button and slot 0 the root layout.
        sViewsWithIds.put(R.id.msg, 2);
        sViewsWithIds.put(R.id.pointOne, 3);
        sViewsWithIds.put(R.id.pointTwo, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    // Views the base holds under other names.
    private final TextView dialogSubmit;

    public OptOutDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private OptOutDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LoadingButton) objArr[1], (TextView) objArr[5]);
        // Reads the base's nameText field, so it can only run after the super call.
        this.dialogSubmit = nameText;
        LoadingButton loadingButton = (LoadingButton) objArr[1];
        TextView textView = (TextView) objArr[5];
        TextView textView2 = (TextView) objArr[2];
        TextView textView3 = (TextView) objArr[3];
        TextView textView4 = (TextView) objArr[4];
        this.dialogSubmit.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.optOutClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void onItemClick(int sourceId) {
        // With no view model a click does nothing; otherwise it requests OPT_OUT.
        ProfileViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            viewModel.optOut(OptInStatus.OPT_OUT);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A new view model needs no rewiring, because onItemClick reads this.viewModel on every
        // click.
        if ((dirtyFlags & 2) != 0) {
            this.dialogSubmit.setOnClickListener(this.optOutClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only one executeBindings tests, so this is what causes the listener to
            // be attached.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 90 is the one setVariable routes to setViewModel.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, leaving the binding unchanged.
        if (90 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
