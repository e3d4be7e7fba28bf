/*
 * Abstract binding for one step row, with a LinearProgressIndicator and title, subtitle and value
 * TextViews. It also holds the stepInfo item, which a subclass writes into these views through
 * setStepInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.referral.program.ReferralProgramUiModel;

public abstract class OrderStepBinding extends ViewDataBinding {

    /**
     * Zero, the same count passed to super, because this binding tracks no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    public ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralSpentItem stepInfo;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public OrderStepBinding(Object _bindingComponent, View _root, LinearProgressIndicator progressIndicator,
        TextView titleText, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Takes null, so an implementation has to handle a missing step.
     */
    public abstract void setStepInfo(@Nullable ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralSpentItem stepInfo);
}
