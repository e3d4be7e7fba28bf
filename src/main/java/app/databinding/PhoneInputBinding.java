/*
 * Binds a phone number input layout whose form views come from mapBindings. executeBindings() then
 * sets whether the root layout is clickable and the continue button's hidden state. The binding
 * accepts no variables and registers its single LiveData slot with null, so the values it writes
 * are the same on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;

import app.util.AppUtils;
import binding.BindingTags;

/**
 * Phone number form binding. Dirty bits: 1 registration slot 0, 4 full rebind. Mask 7 in executeBindings()
 * covers both, plus bit 2.
 */
public final class PhoneInputBinding extends BaseFormBinding {
    /**
     * Slots 2 to 9 are looked up by these ids; slots 0 and 1 are left to binding-tag lookup.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_heading, 2);
        VIEW_IDS.put(R.id.view_group_flag_selection, 3);
        VIEW_IDS.put(R.id.image_flag, 4);
        VIEW_IDS.put(R.id.image_arrow_down, 5);
        VIEW_IDS.put(R.id.view_group_phone_input, 6);
        VIEW_IDS.put(R.id.text_country_code, 7);
        VIEW_IDS.put(R.id.edittext_phone_number, 8);
        VIEW_IDS.put(R.id.button_continue, 9);
    }

    // Views the base holds under other names.
    private final Button continueButton;

    public PhoneInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 10 slots, 0 to 9, which the private constructor unpacks by index.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private PhoneInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base receives slots 9, 8, 4, 1, 7 and 3; slots 2, 5 and 6 are cast here and slot 0
        // becomes rootLayout.
        super(dataBindingComponent, view, (Button) objArr[9], (EditText) objArr[8], (ImageView) objArr[4], (ProgressBar) objArr[1], (TextView) objArr[7], (View) objArr[3]);
        this.continueButton = submitButton;
        ImageView imageView = (ImageView) objArr[5];
        TextView textView = (TextView) objArr[2];
        View view2 = (View) objArr[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.continueButton.setTag(null);
        // Stores this binding on its root view so it can be recovered from the view.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z2 = false;
        long j2 = j & 7;
        boolean z;
        if (j2 != 0) {
            updateLiveDataRegistration(0, null);
            // Trace: safeUnbox of a null Boolean is false, so z is false and z2 is true; each pass
            // therefore makes the root clickable and passes false to setHidden for the continue
            // button.
            z = ViewDataBinding.safeUnbox((Boolean) null);
            z2 = ViewDataBinding.safeUnbox(!z);
        } else {
            z = false;
        }
        if (j2 != 0) {
            this.rootLayout.setClickable(z2);
            AppUtils.setHidden(this.continueButton, z);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only a value change (i2 == 0) in slot 0 marks bit 1; other slots or field ids return
        // false so no rebind is requested.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
