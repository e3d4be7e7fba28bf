/*
 * Binds one help-menu tile: a HelpMenuItem given through setEntry or setVariable is copied field
 * by field onto an icon, a title, a detail line, a divider, and the root layout's background and
 * spacing. Setters and invalidateAll record pending work as bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the object lock and
 * applies the views. Bit 1 means a new entry and bit 2 a full refresh, and either one leads to the
 * same complete set of view updates.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.ActionParser;
import app.help.complaint.HelpMenuItem;
import app.util.AppUtils;
import com.melvotra.shop.R;

public final class ItemTileBinding extends EntryImageBinding {
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    /**
     * Pending-work bits, read and written only under this object's lock: 1 after setEntry, 2 after
     * invalidateAll.
     */
    public long mDirtyFlags;

    public ItemTileBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers five views from the inflated layout into an array indexed by their
        // binding tags; slot 0 is the root ConstraintLayout and slot 4 the divider.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemTileBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 become the superclass's icon, title and detail views, so the array
        // order differs from the constructor's parameter order.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        View divider = (View) bindings[4];
        this.dividerView = divider;
        divider.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        // Registering this binding on the root view lets DataBindingUtil.getBinding find it again
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 above with bit 2 and schedules the first bind, so a tile is drawn even
        // before any entry is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String detail;
        String title;
        int backgroundRes;
        int detailStyle;
        int titleColor;
        int detailColor;
        int dimenRes;
        boolean showDivider;
        // Reading and zeroing the flags in one locked step means a setEntry that arrives during
        // this pass marks fresh work instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpMenuItem helpMenuItem = this.mEntry;
        boolean hasSpacing = false;
        boolean showIcon = false;
        float spacing = 0.0f;
        if ((dirtyFlags & 3) != 0) {
            if (helpMenuItem != null) {
                detailStyle = helpMenuItem.detailStyle;
                detailColor = helpMenuItem.detailColor;
                title = helpMenuItem.title;
                hasSpacing = helpMenuItem.hasSpacing;
                titleColor = helpMenuItem.titleColor;
                showDivider = helpMenuItem.showDivider;
                detail = helpMenuItem.detail;
                backgroundRes = helpMenuItem.backgroundRes;
                showIcon = helpMenuItem.showIcon;
            } else {
                // A null entry leaves every text null, every colour and style 0, background
                // resource 0, and showIcon, hasSpacing and showDivider false.
                detail = null;
                title = null;
                backgroundRes = 0;
                detailStyle = 0;
                detailColor = 0;
                titleColor = 0;
                showDivider = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasSpacing) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // hasSpacing true selects unit_2x; false, or a null entry, selects unit_0dp.
            // getDimension returns the chosen size in pixels as a float.
            Resources resources = this.rootLayout.getResources();
            if (hasSpacing) {
                dimenRes = R.dimen.unit_2x;
            } else {
                dimenRes = R.dimen.unit_0dp;
            }
            spacing = resources.getDimension(dimenRes);
        } else {
            detail = null;
            title = null;
            backgroundRes = 0;
            detailStyle = 0;
            detailColor = 0;
            titleColor = 0;
            showDivider = false;
        }
        if ((3 & dirtyFlags) != 0) {
            AppUtils.setVisible(this.iconView, showIcon);
            View view = this.rootLayout;
            view.setBackgroundResource(backgroundRes);
            ActionParser.setSpacing(this.rootLayout, spacing);
            AppUtils.setHiddenIf(this.dividerView, showDivider);
            TextViewBindingAdapter.setText(this.titleView, title);
            ActionParser.setTextColorRes(this.titleView, titleColor);
            TextViewBindingAdapter.setText(this.detailView, detail);
            ActionParser.setTextStyle(this.detailView, detailStyle);
            ActionParser.setTextColorRes(this.detailView, detailColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed, so later edits inside the HelpMenuItem
        // appear only after setEntry or invalidateAll.
        return false;
    }

    @Override
    public void setEntry(HelpMenuItem helpMenuItem) {
        this.mEntry = helpMenuItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 37 is the same variable id that setVariable matches, so property listeners are told
        // about the new entry under that id.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 37 returns false and leaves the entry untouched.
        if (37 == variableId) {
            setEntry((HelpMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
