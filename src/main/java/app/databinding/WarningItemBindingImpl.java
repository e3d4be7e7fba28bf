/*
 * Binds a WarningUiState to a warning row with an icon, a title and a message, sizing all three
 * from the state's large-style flag. setWarningModel, or setVariable with id 96, stores the state,
 * sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings clears the
 * bits under the lock. When either bit is set, it computes the texts, the icon resource and the
 * pixel sizes; it sets the link movement method only on bit 2.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warning.WarningUiState;
import com.melvotra.shop.R;
import ui.binding.TextViewBindings;
import binding.BindingTags;

@SuppressWarnings("ALL")
public final class WarningItemBindingImpl extends WarningLayoutBinding {
    public long mDirtyFlags;


    public WarningItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 are the icon and the two texts;
        // none are found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private WarningItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        CharSequence str;
        CharSequence str2;
        int i;
        float f;
        float f2;
        float f3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WarningUiState warningUiState = this.viewModel;
        if ((j & 3) != 0) {
            if (warningUiState != null) {
                // str2 first holds the description, which is copied to str before str2 is reused
                // for the title; so str goes to the message view and str2 to the title view.
                str2 = warningUiState.description;
                z = warningUiState.styleLarge;
                int i2 = warningUiState.iconRes;
                str = str2;
                i = i2;
                str2 = warningUiState.title;
            } else {
                // A null state gives null texts, icon resource 0 and the regular sizes rather than
                // the large ones.
                str2 = null;
                str = null;
                i = 0;
                z = false;
            }
            if ((j & 3) != 0) {
                long j2 = j | (z ? 8 : 4);
                j = (z ? 32 : 16) | j2 | (z ? 128 : 64);
            }
            Resources resources = this.messageView.getResources();
            // Large style gives message 20dp, title 16dp and the large icon height; otherwise
            // 16dp, 14dp and the regular icon height. getDimension returns pixels for the current
            // display.
            f2 = z ? resources.getDimension(R.dimen.unit_20dp) : resources.getDimension(R.dimen.unit_16dp);
            f = z ? this.titleView.getResources().getDimension(R.dimen.unit_16dp) : this.titleView.getResources().getDimension(R.dimen.unit_14dp);
            f3 = z ? this.iconView.getResources().getDimension(R.dimen.warning_image_height_large) : this.iconView.getResources().getDimension(R.dimen.warning_image_height);
        } else {
            f3 = 0.0f;
            str = null;
            str2 = null;
            f = 0.0f;
            i = 0;
            f2 = 0.0f;
        }
        if ((j & 3) != 0) {
            // Apply the computed icon height
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            // The cast drops the fractional pixel; for example, 48.75 becomes 48.
            layoutParams.height = (int) f3;
            this.iconView.setLayoutParams(layoutParams);
            this.iconView.setImageResource(i);
            // The sizes are already in pixels, so an SP unit
            // would scale them a second time.
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
            TextViewBindings.setTextIfChanged(this.titleView, str2);
            this.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f2);
            TextViewBindings.setTextIfChanged(this.messageView, str);
        }
        // Only the invalidate bit sets this, because it does not depend on the state; a later
        // setWarningModel on its own does not set it again.
        if ((j & 2) != 0) {
            // Make links in the message clickable
            this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }


    @Override
    public final void setWarningModel(WarningUiState warningUiState) {
        this.viewModel = warningUiState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 96, the id setWarningModel notifies with, is accepted; any other id returns
        // false.
        if (96 == variableId) {
            setWarningModel((WarningUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
