/*
 * Holds the views of a rewards row (title, divider, root layout and icon) plus the bonus and view
 * model that a subclass binds into them through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;

public abstract class IncreaseRewardsBinding extends ViewDataBinding {
    /**
     * The constructor does not set bonus or viewModel, so both stay null until some code assigns
     * them.
     */
    public ReferralBonus.Bonus bonus;
    public IncreaseRewardsViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive as text, divider, layout, icon, which differs from the field order, so callers
     * must follow this signature rather than the declarations.
     */
    public IncreaseRewardsBinding(Object obj, View view, TextView textView, View view2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.titleText = textView;
        this.divider = view2;
        this.rootLayout = constraintLayout;
        this.iconImage = appCompatImageView;
    }

    public abstract void setBonus(@Nullable ReferralBonus.Bonus bonus);

    public abstract void setViewModel(@Nullable IncreaseRewardsViewModel increaseRewardsViewModel);
}
