/*
 * Holds an avatar, a referral progress view and title and subtitle texts for one referral row,
 * whose subclass binds a ReferralOtherItem as status.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralOtherItem;
import com.melvotra.shop.referral.program.ReferralProgressView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ReferralStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final ShapeableImageView avatar;
    public final ReferralProgressView progressView;
    public ReferralOtherItem status;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setStatus(ReferralOtherItem status);

    public ReferralStatusBinding(Object bindingComponent, View root, ShapeableImageView avatar, ReferralProgressView progressView, TextView titleText, TextView subtitleText) {
        // No observed-field slots: nothing in status is observed through this binding.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
