/*
 * Binds the age-verification dialog layout to an AgeVerificationDialogViewModel. The checkbox
 * mirrors the view model's showDialog LiveData, and the cancel button's enabled state, background
 * and text colour follow its ageVerified LiveData. Ticking the checkbox writes the new state back
 * to both. Setters and LiveData callbacks only OR bits into dirtyFlags and call requestRebind;
 * executeBindings later snapshots and clears those bits and updates just the views whose inputs
 * changed. Bit 0x1 is showDialog, 0x2 ageVerified, 0x4 the view model variable and 0x8 a full
 * rebind from invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.verification.AgeVerificationDialogViewModel;

public final class AgeVerificationDialogBinding extends AgeVerificationBinding {

    /**
     * Maps view ids to slots of the six-entry array filled by mapBindings, so the views found by
     * id land at indices 3 to 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null view model and reused afterwards; later passes
     * only swap its viewModel field.
     */
    public CheckedChangeHandler mCheckedListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv18Plus, 3);
        AgeVerificationDialogBinding.VIEW_IDS.put(R.id.tvTitle, 4);
        AgeVerificationDialogBinding.VIEW_IDS.put(R.id.cancel, 5);
    }

    public AgeVerificationDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // In the six slots, index 0 is the root ConstraintLayout, 1 the checkbox, and 2 and 5 the
        // buttons handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, AgeVerificationDialogBinding.VIEW_IDS));
    }

    private AgeVerificationDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, (Button) mapBindings[2], (Button) mapBindings[5], (AppCompatCheckBox) mapBindings[1]);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.cancel.setTag((Object) null);
        this.cbAgeVerified.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        // Stores this binding on the root view so the data binding library can recover it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Flags the full rebind and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AgeVerificationDialogViewModel viewModel = this.viewModel;
        Drawable drawable = null;
        int n = 0;
        CheckedChangeHandler mCheckedListener;
        boolean checked;
        boolean verified;
        // 0xF covers all four input bits; when none is set, every value below keeps its default.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // 0xC means the view model changed or a full rebind; the listener is only built when a
            // view model exists, so onCheckedChanged always has one to write to.
            if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                CheckedChangeHandler mCheckedListener2;
                if ((mCheckedListener2 = this.mCheckedListener) == null) {
                    mCheckedListener2 = new CheckedChangeHandler();
                    this.mCheckedListener = mCheckedListener2;
                }
                mCheckedListener2.viewModel = viewModel;
                mCheckedListener = mCheckedListener2;
            }
            else {
                mCheckedListener = null;
            }
            // 0xD means showDialog changed, the view model changed, or a full rebind.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowDialog();
                }
                else {
                    liveData = null;
                }
                // Registers the LiveData as local field 0 so its changes come back through
                // onFieldChange with n of 0; passing null drops an earlier registration.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing LiveData or an unset value into false.
                checked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            else {
                checked = false;
            }
            // 0xE means ageVerified, the view model or a full rebind. Example: ageVerified turns
            // true, so onFieldChange sets 0x2 and this pass enables cancel with the green
            // background and white text, while the checkbox and its listener, guarded by 0xD and
            // 0xC, are left alone.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<Boolean> liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.getAgeVerified();
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(1, liveData2);
                Boolean value;
                if (liveData2 != null) {
                    value = liveData2.getValue();
                }
                else {
                    value = null;
                }
                verified = ViewDataBinding.safeUnbox(value);
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    if (verified) {
                        dirtyFlags = (dirtyFlags | 0x20L | 0x80L);
                    }
                    else {
                        dirtyFlags = (dirtyFlags | 0x10L | 0x40L);
                    }
                }
                drawable = AppCompatResources.getDrawable(this.cancel.getContext(), verified ? R.drawable.bg_green_round : R.drawable.bg_gray_disabled);
                n = ViewDataBinding.getColorFromResource(this.cancel, verified ? R.color.white : R.color.dark_gray);
            }
            else {
                verified = false;
            }
        }
        else {
            mCheckedListener = null;
            verified = false;
            checked = false;
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.cancel.setTextColor(n);
            this.cancel.setEnabled(verified);
            this.cancel.setBackground(drawable);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // The library adapter only calls setChecked when the state differs, which stops the
            // listener's own writes from looping back into another change.
            CompoundButtonBindingAdapter.setChecked(this.cbAgeVerified, checked);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // A null listener here detaches the old handler once the view model is gone.
            this.cbAgeVerified.setOnCheckedChangeListener(mCheckedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is inside every mask in executeBindings, so
            // this bit alone refreshes every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. n is the local field id given to
     * updateLiveDataRegistration, and n2 is the changed property; only 0, the whole value, is
     * handled. Returning true asks the library to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                if (n2 != 0) {
                    b = false;
                }
                if (!b) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return b;
                }
            }
            case 0: {
                if (n2 != 0) {
                    b = false;
                }
                if (!b) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return b;
                }
            }
        }
    }

    /**
     * Stores the variable, sets bit 0x4, notifies under the same id that setVariable accepts, and
     * schedules a pass; the LiveData registrations move to the new view model during that pass.
     */
    @Override
    public final void setViewModel(final AgeVerificationDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    /**
     * Checkbox listener that posts the new state to both showDialog and ageVerified with
     * postValue, so observers see it later on the main thread, and it returns to this binding
     * through onFieldChange.
     */
    public static final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener
    {
        public AgeVerificationDialogViewModel viewModel;

        @Override
        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
            final AgeVerificationDialogViewModel viewModel = this.viewModel;
            viewModel.mutableShowDialog.postValue(checked);
            viewModel.mutableAgeVerified.postValue(checked);
        }
    }

    /**
     * Routes variable id 90 to setViewModel and reports false for any other id; a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((AgeVerificationDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
