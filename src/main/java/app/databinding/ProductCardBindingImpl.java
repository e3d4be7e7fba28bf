/*
 * Binds an OrderStatusUidModel to a card with three texts and an action button. setItem, or
 * setVariable with id 82, stores the item, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2. executeBindings copies the ETA, status message and order id into the three texts
 * when either bit is set, and attaches the click listener only on bit 2. A button click reaches
 * onItemClick, which reads the current item at click time and runs its live-tracking action.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.home.OrderStatusUidModel;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.binding.TextViewBindings;
import binding.BindingTags;

@SuppressWarnings("ALL")
public final class ProductCardBindingImpl extends ActionItemBinding implements PositionClickListener.ClickCallback {
    public final PositionClickListener clickListener;
    public long mDirtyFlags;

    public ProductCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, none found by id; slot 0 is the MaterialCardView root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ProductCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Created before invalidateAll so the listener exists when the bind attaches it; clicks on
        // it call back into onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int i) {
        // The int argument is not used; a null item or a null actionLiveTracking makes the click
        // do nothing.
        OrderStatusUidModel orderStatusUidModel = this.item;
        boolean z = true;
        if (!(orderStatusUidModel != null)) {
            z = false;
        }
        if (z) {
            Function0<Unit> function0 = orderStatusUidModel.actionLiveTracking;
            if (!(function0 != null)) {
                z = false;
            }
            if (z) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        String str5;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderStatusUidModel orderStatusUidModel2 = this.item;
        String str4 = null;
        long j2 = j & 3;
        // A null item leaves all three strings null, so the texts are set to null.
        if (j2 != 0 && orderStatusUidModel2 != null) {
            str4 = orderStatusUidModel2.etaTimeData;
            str5 = orderStatusUidModel2.statusMsg;
            str = orderStatusUidModel2.orderId;
        } else {
            str = null;
            str5 = null;
        }
        if (j2 != 0) {
            // priceText gets the ETA text, subtitleText gets the status message and titleText gets
            // the order id.
            TextViewBindings.setTextIfChanged(this.priceText, str4);
            TextViewBindings.setTextIfChanged(this.subtitleText, str5);
            TextViewBindings.setTextIfChanged(this.titleText, str);
        }
        // Only the invalidate bit attaches the listener. It reads the item at click time, so it
        // need not be set again when the item changes.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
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
        return false;
    }

    @Override
    public final void setItem(OrderStatusUidModel orderStatusUidModel) {
        this.item = orderStatusUidModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((OrderStatusUidModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
