/*
 * Abstract binding for a rewards transaction row with an icon, a title and an amount text, plus a
 * RewardsTransaction variable that a subclass applies in setTransaction; no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.rewards.RewardsTransaction;

public abstract class RewardsTransactionBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ImageView icon;
    public final TextView amountText;
    public final TextView titleText;
    public RewardsTransaction mtransaction;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order here is icon, title, amount, which differs from the field order.
     */
    public RewardsTransactionBinding(final Object o, final View view, final ImageView icon, final TextView titleText, final TextView amountText) {
        super(o, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setTransaction(final RewardsTransaction p0);
}
