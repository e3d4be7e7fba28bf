/*
 * Holds a completed-referral card's views (action button, card, title and subtitle), with abstract
 * setters for the item and view model and plain getters that read the fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.referral.program.ReferralProgramUiModel;

public abstract class ReferralProgramBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView card;
    /**
     * The view model is kept in a field named referralProgram, which getViewModel returns.
     */
    public ReferralProgramViewModel referralProgram;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments go button, card, title, subtitle, the same order the body assigns them in.
     */
    public ReferralProgramBinding(Object obj, View view, MaterialButton materialButton, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.card = materialCardView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setReferralItem(@Nullable ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem referralCompletedItem);

    public abstract void setViewModel(@Nullable ReferralProgramViewModel referralProgramViewModel);

    /**
     * Nothing in this class assigns mReferralItem, so getReferralItem returns null unless a
     * subclass sets it.
     */
    protected ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem mReferralItem;

    public ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem getReferralItem() {
        return mReferralItem;
    }

    public ReferralProgramViewModel getViewModel() {
        return referralProgram;
    }
}
