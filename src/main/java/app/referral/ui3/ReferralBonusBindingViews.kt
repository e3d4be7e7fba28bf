package app.referral.ui3

import app.databinding.ReferralBonusBinding
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel

// The layout variable as IncreaseRewardsFragment sets it (the binding holds only the setter).
var ReferralBonusBinding.increaseRewardsViewModel: IncreaseRewardsViewModel?
    get() = mIncreaseRewardsViewModel
    set(value) = setIncreaseRewardsViewModel(value)
