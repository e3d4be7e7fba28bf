/*
 * Binds one account settings row from an AccountMenuItem: title and subtitle texts with their
 * colours, an optional start drawable on the title, a switch, a trailing icon, a separator, the
 * row background and a bottom margin. setSettings stores the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears both under the lock, derives every
 * view value from the item, then applies them all in one pass. The row layout and separator are
 * this class's own fields, while the other four views go to the base.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import ui.binding.TextViewBindings;
import app.auth.ActionParser;
import binding.BindingTags;
import app.account2.AccountMenuItem;
import app.util.AppUtils;

public final class SwitchItemBinding extends SettingsToggleBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout itemLayout;
    public final View separator;

    static {
        // Only the barrier is found by id, in slot 6; slots 0 to 5 come from views the layout
        // marks for binding.
        VIEW_IDS.put(R.id.barrier_text, 6);
    }

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SwitchItemBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Switch) bindings[4]
, (ImageView) bindings[3]
, (TextView) bindings[2]
, (TextView) bindings[1]
        );
        Barrier barrierText = (Barrier) bindings[6];
        this.toggle.setTag(null);
        this.icon.setTag(null);
        // Slot 0 is the row's root and slot 5 the separator; both are needed later for the
        // background, margin and separator visibility.
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.separator = (View) bindings[5];
        this.separator.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSettings(AccountMenuItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the variable id setVariable maps to this setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bottomMargin = 0.0F;
        AccountMenuItem item = this.item;
        Integer titleIconId = null;
        String subtitle = null;
        boolean showToggle = false;
        long changed = dirtyFlags & 0x3L;
        int subtitleColor;
        boolean hideSeparator;
        int backgroundRes;
        String title;
        boolean checked;
        int iconRes;
        boolean showSubtitle;
        boolean showIcon;
        int titleColor;
        int titleIcon;
        if (changed != 0) {
            boolean addBottomMargin = false;
            boolean hideSwitch;
            boolean hideSubtitle;
            boolean hideIcon;
            // The item holds positive visibility flags, which are negated into hide flags here and
            // negated back below; for example isSwitchVisible false gives hideSwitch true and then
            // showToggle false.
            if (item != null) {
                subtitle = item.subText;
                hideSwitch = !item.isSwitchVisible;
                titleColor = item.headerTextColor;
                titleIconId = item.iconId;
                subtitleColor = item.subTextColor;
                hideSeparator = !item.isShowSeparator;
                backgroundRes = item.backgroundResId;
                addBottomMargin = item.addBottomMargin;
                title = item.name;
                checked = item.isToggleSelected;
                hideSubtitle = !item.isSubTextVisible;
                iconRes = item.nextArrowImage;
                hideIcon = !item.isNextArrowVisible;
            } else {
                subtitle = null;
                title = null;
                hideSwitch = false;
                hideIcon = false;
                checked = false;
                hideSubtitle = false;
                iconRes = 0;
                subtitleColor = 0;
                hideSeparator = false;
                backgroundRes = 0;
                titleColor = 0;
            }
            if (changed != 0) {
                // These two bits only record which margin branch was taken in the local copy; the
                // later check masks with 0x3, so they never change what gets applied.
                dirtyFlags |= addBottomMargin ? 0x8L : 0x4L;
            }
            showToggle = !hideSwitch;
            // safeUnbox turns a null icon id into 0.
            titleIcon = ViewDataBinding.safeUnbox(titleIconId);
            Resources resources;
            int marginId;
            // addBottomMargin picks the unit_2x dimension, otherwise unit_0dp; getDimension
            // returns it in pixels for the current display.
            if (addBottomMargin) {
                resources = this.itemLayout.getResources();
                marginId = R.dimen.unit_2x;
            } else {
                resources = this.itemLayout.getResources();
                marginId = R.dimen.unit_0dp;
            }
            bottomMargin = resources.getDimension(marginId);
            showSubtitle = !hideSubtitle;
            showIcon = !hideIcon;
        } else {
            title = null;
            titleIcon = 0;
            showIcon = false;
            checked = false;
            showSubtitle = false;
            iconRes = 0;
            subtitleColor = 0;
            titleColor = 0;
            hideSeparator = false;
            backgroundRes = 0;
        }
        // All views are written together whenever either bit is set, so a new item refreshes the
        // whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setVisible(this.toggle, showToggle);
            // The checked state is applied even while the switch is hidden.
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
            AppUtils.setVisible(this.icon, showIcon);
            this.icon.setImageResource(iconRes);
            View layout = this.itemLayout;
            layout.setBackgroundResource(backgroundRes);
            // The margin passed here is a pixel value from getDimension, not a resource id.
            ActionParser.setBottomMargin(this.itemLayout, bottomMargin);
            AppUtils.setHidden(this.separator, hideSeparator);
            TextViewBindings.setTextIfChanged(this.subtitleText, subtitle);
            AppUtils.setVisible(this.subtitleText, showSubtitle);
            ActionParser.setTextColorRes(this.subtitleText, subtitleColor);
            TextViewBindings.setTextIfChanged(this.titleText, title);
            ActionParser.setDrawableStart(this.titleText, titleIcon);
            ActionParser.setTextColorRes(this.titleText, titleColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 36 is accepted; any other id returns false.
        if (36 == variableId) {
            setSettings((AccountMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
