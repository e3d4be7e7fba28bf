/*
 * Holds the two text views of a layout and a ReferralData variable whose setter a concrete binding
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.ReferralData;

public abstract class ReferralBinding5 extends ViewDataBinding {

    // Binding field
    public ReferralData referralData;
    public final TextView titleView;
    public final TextView valueView;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Passes 0 observed local fields to ViewDataBinding; the subclass maps and casts the two text
     * views.
     */
    public ReferralBinding5(Object DataBindingComponent, View view, TextView titleView, TextView valueView) {
        super(DataBindingComponent, view, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setReferralData(ReferralData referralData);

}
