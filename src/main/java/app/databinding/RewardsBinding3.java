/*
 * Concrete binding that shows an icon and two counts from three Integer variables inherited from
 * CounterBinding. Each setter sets one dirty bit under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then recomputes and writes only the views whose
 * inputs changed. Bit 1 is selectedIndex, 2 pageCount, 4 itemCount and 8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import app.util.AppUtils;
import com.melvotra.shop.R;
import ui.binding.TextViewBindings;

public final class RewardsBinding3 extends CounterBinding {

    /**
     * Ids of order_layout and rewards_layout, placed in slots 4 and 5 of the six-slot array; slots
     * 0 to 3 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_layout, 4);
        sViewsWithIds.put(R.id.rewards_layout, 5);
    }

    public final ImageView iconView;
    public final TextView pointsText;
    public final TextView rewardsText;

    public RewardsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RewardsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout handed to CounterBinding as container, and slots 1 to 3 are
        // cast into this class's own fields, so the layout must have those view types there.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        LinearLayout orderLayout = (LinearLayout) bindings[4];
        LinearLayout rewardsLayout = (LinearLayout) bindings[5];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.pointsText = (TextView) bindings[2];
        this.pointsText.setTag(null);
        this.rewardsText = (TextView) bindings[3];
        this.rewardsText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Sets bit 8, which is in all three masks, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 1 sits only in mask 0xd, so a new index re-evaluates the icon but leaves both
            // texts alone.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            // Bit 4 is in 0xd and 0xc, so a new item count redoes the icon check and pointsText.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedIndex = this.selectedIndex;
        Integer pageCount = this.pageCount;
        Integer itemCount = this.itemCount;
        boolean selectedIndexAtLeastItemCount = false;
        String pageCountString = null;
        // 0xd covers selectedIndex, itemCount and a full invalidate, which are the inputs of the
        // icon check.
        long indexDirtyFlags = dirtyFlags & 0xdL;
        String itemCountString;

        if (indexDirtyFlags != 0) {
            // safeUnbox turns null into 0, so with both values unset the check is 0 >= 0 and the
            // icon gets true.
            int selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
            int itemCountValue = ViewDataBinding.safeUnbox(itemCount);
            // The text is built only if itemCount or a full invalidate is dirty; a change to
            // selectedIndex alone leaves it null, and the write below is skipped.
            itemCountString = (dirtyFlags & 0xcL) != 0 ? String.valueOf(itemCountValue) : null;
            // Example: index 2 with 5 items gives false, and index 5 with 5 items gives true.
            if (selectedIndexValue >= itemCountValue) {
                selectedIndexAtLeastItemCount = true;
            }
        } else {
            itemCountString = null;
        }
        // 0xa covers pageCount and a full invalidate; a null count shows as "0".
        long pageCountDirtyFlags = dirtyFlags & 0xaL;
        if (pageCountDirtyFlags != 0) {
            pageCountString = String.valueOf(ViewDataBinding.safeUnbox(pageCount));
        }

        if (indexDirtyFlags != 0) {
            AppUtils.setHidden(this.iconView, selectedIndexAtLeastItemCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // pointsText shows the item count, and rewardsText the page count.
            TextViewBindings.setTextIfChanged(this.pointsText, itemCountString);
        }
        if (pageCountDirtyFlags != 0) {
            TextViewBindings.setTextIfChanged(this.rewardsText, pageCountString);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; an argument that isn't an Integer throws ClassCastException.
        if (15 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (44 == variableId) {
            setItemCount((Integer) variable);
        } else if (65 == variableId) {
            setPageCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
