/*
 * Abstract data-binding contract for the simple bill summary row layout. It exposes the row's
 * switch and its text views, holds the bill summary item to display, and leaves storing and
 * binding that item to a concrete subclass through setSettings. The static inflate method builds
 * the binding from the bill_item_simple_view layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.BillSummaryItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class BillItemSimpleViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Holds the last bill summary item; how and when it reaches the views is decided by the
     * subclass's setSettings.
     */
    public BillSummaryItem mSettings;

    public final SwitchCompat toggle;
    // The same switch under the name the tip listener reads.
    public final SwitchCompat tipSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView valueText2;
    public final TextView valueText3;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes a local field count of zero, so the base class sets up no observable-field listeners
     * for this layout.
     */
    public BillItemSimpleViewBinding(Object _bindingComponent, View _root
        , SwitchCompat toggle
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView valueText2
        , TextView valueText3
    ) {
        super(_bindingComponent, _root, 0);
        this.toggle = toggle;
        this.tipSwitch = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
    }
    public abstract void setSettings(BillSummaryItem Settings);

    /**
     * Inflates bill_item_simple_view under root, attaching only when attachToRoot is true, and
     * returns the generated binding for it.
     */
    public static BillItemSimpleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BillItemSimpleViewBinding>inflateInternal(inflater, R.layout.bill_item_simple_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
