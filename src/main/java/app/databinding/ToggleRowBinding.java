/*
 * Binds one BillSummaryItem to a row of a switch and six text views. setSettings stores the item,
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2, and executeBindings acts when either
 * bit is set. The item's isTotalPriceView flag picks between two arrangements: when true the title
 * shows in titleText and the amount in valueText2, otherwise in subtitleText and valueText3, the
 * other view of each pair being hidden. The switch takes its checked and enabled states from the
 * item and is hidden unless isSwitchEntry is true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.checkout.BillSummaryItem;
import app.util.AppUtils;

public final class ToggleRowBinding extends BillItemSimpleViewBinding {
    /**
     * The constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText2;

    public ToggleRowBinding(DataBindingComponent bindingComponent, View root) {
        // No untagged ids are needed, so the id map is null; slot 0 is the root and slots 1 to 7
        // the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchCompat) bindings[7], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is held here rather than in the base.
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillSummaryItem settings = mSettings;
        boolean enableUnboxed = false;
        Boolean enable = null;
        String title = null;
        long settingsDirty = dirtyFlags & 3L;
        String subtitle;
        boolean hiddenLabelUnboxed;
        boolean hiddenValueUnboxed;
        boolean hideWhenNoValues;
        boolean hideWhenNoValues2;
        boolean hideWhenHasValues;
        boolean areEnabledUnboxed;
        String value;
        String label;
        if (settingsDirty != 0L) {
            Boolean hasValues;
            Boolean areEnabled;
            Boolean hiddenLabel;
            Boolean hiddenValue;
            Boolean hasValuesCopy;
            if (settings != null) {
                label = settings.noticeValue;
                enable = settings.isSwitchChecked;
                subtitle = settings.subTitle;
                value = settings.entryAmount;
                hasValues = settings.isTotalPriceView;
                areEnabled = settings.isSwitchEnabled;
                // The negations happen only for a present item, so one whose noticeVisibility or
                // isSwitchEntry is null hides the notice text or switch, while a null item leaves
                // both shown.
                hiddenLabel = !ViewDataBinding.safeUnbox(settings.noticeVisibility);
                title = settings.title;
                hiddenValue = !ViewDataBinding.safeUnbox(settings.isSwitchEntry);
                hasValuesCopy = hasValues;
            } else {
                // With a null item every flag unboxes to false: the switch is unchecked, disabled
                // and shown, titleText and valueText2 are hidden because hideWhenNoValues is true,
                // and every text becomes null.
                hasValuesCopy = null;
                label = null;
                subtitle = null;
                hasValues = null;
                hiddenValue = null;
                areEnabled = null;
                hiddenLabel = null;
                value = null;
                title = null;
            }
            enableUnboxed = ViewDataBinding.safeUnbox(enable);
            boolean hasValuesUnboxed = ViewDataBinding.safeUnbox(hasValues);
            areEnabledUnboxed = ViewDataBinding.safeUnbox(areEnabled);
            hiddenLabelUnboxed = ViewDataBinding.safeUnbox(hiddenLabel);
            hiddenValueUnboxed = ViewDataBinding.safeUnbox(hiddenValue);
            hideWhenHasValues = ViewDataBinding.safeUnbox(hasValuesCopy);
            // hideWhenNoValues and hideWhenNoValues2 both equal the negated isTotalPriceView, and
            // hideWhenHasValues equals it directly.
            hideWhenNoValues = ViewDataBinding.safeUnbox(!hasValuesUnboxed);
            hideWhenNoValues2 = ViewDataBinding.safeUnbox(!hideWhenHasValues);
        } else {
            subtitle = null;
            label = null;
            value = null;
            areEnabledUnboxed = false;
            hideWhenHasValues = false;
            hideWhenNoValues = false;
            hiddenValueUnboxed = false;
            hiddenLabelUnboxed = false;
            hideWhenNoValues2 = false;
        }
        if (settingsDirty != 0L) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value does not fire the switch's listener.
            CompoundButtonBindingAdapter.setChecked(this.toggle, enableUnboxed);
            this.toggle.setEnabled(areEnabledUnboxed);
            AppUtils.setHidden(this.toggle, hiddenValueUnboxed);
            TextViewBindings.setTextIfChanged(this.titleText, title);
            AppUtils.setHidden(this.titleText, hideWhenNoValues);
            // titleText2 shows the subtitle, and its visibility is never changed here.
            TextViewBindings.setTextIfChanged(this.titleText2, subtitle);
            TextViewBindings.setTextIfChanged(this.subtitleText, title);
            AppUtils.setHidden(this.subtitleText, hideWhenHasValues);
            TextViewBindings.setTextIfChanged(this.valueText, label);
            // The notice text is hidden when noticeVisibility is false.
            AppUtils.setHidden(this.valueText, hiddenLabelUnboxed);
            TextViewBindings.setTextIfChanged(this.valueText2, value);
            AppUtils.setHidden(this.valueText2, hideWhenNoValues2);
            TextViewBindings.setTextIfChanged(this.valueText3, value);
            AppUtils.setHidden(this.valueText3, hideWhenHasValues);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSettings(BillSummaryItem settings) {
        this.mSettings = settings;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 is the id setSettings passes to notifyPropertyChanged; any other id returns false.
        if (22 == variableId) {
            setSettings((BillSummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
