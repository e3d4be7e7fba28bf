/*
 * Abstract binding for the increase-rewards screen. It holds the title, close icon and list views,
 * plus four public variables (an adapter, the bonus data, a referral code string and a view
 * model), each with an abstract setter for the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.ui3.IncreaseBonusAdapter;

import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ReferralBonusBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView closeIcon;
    public final RecyclerView recyclerview;

    public IncreaseBonusAdapter mUser;
    public ReferralBonus referralBonus;
    public String referralCode;
    public IncreaseRewardsViewModel mIncreaseRewardsViewModel;

    public ReferralBonusBinding(Object _bindingComponent, View _root, TextView titleText, ImageView closeIcon, RecyclerView recyclerview) {
        // Zero observable slots, so none of the four variables is observed through slot
        // registration here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.recyclerview = recyclerview;
    }

    public abstract void setUser(IncreaseBonusAdapter user);

    public abstract void setReferralBonus(ReferralBonus referralBonus);

    public abstract void setReferralCode(String referralCode);

    public abstract void setIncreaseRewardsViewModel(IncreaseRewardsViewModel increaseRewardsViewModel);

    public static final int NO_ID = 0;

    public static ReferralBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_increase_rewards with the default binding component;
        // attachToRoot behaves as in LayoutInflater.
        return ViewDataBinding.<ReferralBonusBinding>inflateInternal(inflater, R.layout.fragment_increase_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
