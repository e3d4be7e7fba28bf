/*
 * Fills an order card from an ItemModel. setModel stores the model, marks bit 1 dirty and requests
 * a rebind. executeBindings later writes the model's creation date and an "Order ID # " label into
 * the two text views. Dirty state lives in pendingFlags, guarded by this object's lock, and
 * invalidateAll sets bit 2 so the first pass binds even with no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;
import binding.BindingTags;
import app.helpandsupport.orderlist.ItemModel;
import ui.binding.TextViewBindings;

public final class OrderIdCardBindingImpl extends ProductCardBinding5 {
    /**
     * Places the view with id left_arrow_img in slot 3 of the mapped bindings array.
     */
    public static final SparseIntArray textIds;

    static {
        textIds = new SparseIntArray();
        textIds.put(R.id.left_arrow_img, 3);
    }

    public long pendingFlags;

    public OrderIdCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 4-slot array, and slots 0 to 2 are cast and
        // passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, textIds));
    }

    private OrderIdCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll just below replaces this with 2.
        this.pendingFlags = -1L;
        ImageView arrowImage = (ImageView) bindings[3];
        this.cardView.setTag(null);
        this.dateTextView.setTag(null);
        this.statusTextView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is stale, and executeBindings tests mask 3, so this alone
            // refreshes both text views.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int callbackId) {
        return false;
    }

    @Override
    public final void setModel(ItemModel item) {
        this.model = item;
        synchronized (this) {
            // Bit 1 marks the model as changed, and OR-ing keeps any bit already pending.
            this.pendingFlags |= 1L;
        }
        // 45 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ItemModel model = this.model;
        String dateText = null;
        String orderId = null;
        String orderIdText = null;
        if ((dirtyFlags & 3L) != 0) {
            if (model != null) {
                orderId = model.getOrderId();
                dateText = model.getCreatedAt();
            }
            // stringPlus concatenates like Java's +. An order id "A17" gives "Order ID # A17", and
            // a null model or id gives "Order ID # null".
            orderIdText = Intrinsics.stringPlus("Order ID # ", orderId);
        }
        if ((dirtyFlags & 3L) != 0) {
            // With a null model the date text passed here is null.
            TextViewBindings.setTextIfChanged(this.dateTextView, dateText);
            TextViewBindings.setTextIfChanged(this.statusTextView, orderIdText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, so the caller can tell the id
        // was not handled here.
        if (45 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
