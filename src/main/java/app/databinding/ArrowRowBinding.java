/*
 * Concrete binding for a complaint reason row that copies an OrderComplaintReasonUiModel's
 * expanded state, icon address, title and separator flag into the row's views. Setters and
 * invalidateAll record bits in mDirtyFlags and then request a rebind. executeBindings later
 * snapshots and clears those bits, and updates the views only when bit 0x1 (item) or bit 0x2 (full
 * rebind) is set. No observable fields are watched, so a change inside an item shows only after
 * setItem is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import app.util.AppUtils;

public final class ArrowRowBinding extends ItemComplaintReasonBinding  {
  /**
   * Maps layout view ids to slots in the array that mapBindings returns; this is how views without
   * a binding expression are found.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
   * replaces the value.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.bottom_seperator, 5);
  }

  public ArrowRowBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 is the root layout, slots 1 to 4 are the bound views, and slot 5 comes
    // from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ArrowRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Clearing the tags removes the markers that data binding used to find these views during
    // mapping.
    this.arrowIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.separator.setTag(null);
    // Lets the binding be looked up later from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier bits are replaced by the full-rebind
        // bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setItem(OrderComplaintReasonUiModel item) {
    this.item = item;
    synchronized(this) {
        // Bit 0x1 marks the item as changed. 57 is the generated id of the item variable, the same
        // id setVariable matches.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock means setters called during this pass set fresh bits
        // for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemExpanded = false;
        boolean itemShowTopSeparator = false;
        boolean itemExpandedItemExpanded = false;
        Drawable itemExpandedArrowDrawable = null;
        OrderComplaintReasonUiModel item = this.item;
        Uri itemIconUri = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.expanded
                    androidxDatabindingViewDataBindingSafeUnboxItemExpanded = item.expanded;
                    // read Uri.parse(item.iconUrl)
                    itemIconUri = Uri.parse(item.iconUrl);
                    // read item.title
                    itemTitle = item.title;
                    // read item.showTopSeparator
                    itemShowTopSeparator = item.showTopSeparator;
                }

                // With a null item, expanded stays false, so the row shows the collapsed arrow.
                // Example: expanded false gives true here and loads ic_arrow_right_new; expanded
                // true loads ic_arrowsml_down.
                itemExpandedItemExpanded = !androidxDatabindingViewDataBindingSafeUnboxItemExpanded;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemExpandedItemExpanded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read !item.expanded ? R.drawable.ic_arrow_right_new : R.drawable.ic_arrowsml_down
                itemExpandedArrowDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(),
                        itemExpandedItemExpanded ? R.drawable.ic_arrow_right_new : R.drawable.ic_arrowsml_down);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrowIcon.setImageDrawable(itemExpandedArrowDrawable);
            AppUtils.loadImageUri(this.icon, itemIconUri);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // showTopSeparator is passed straight to setHiddenIf for the separator view.
            AppUtils.setHiddenIf(this.separator, itemShowTopSeparator);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            // Unknown ids return false, so the caller knows this binding has no such variable.
            setItem((OrderComplaintReasonUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
