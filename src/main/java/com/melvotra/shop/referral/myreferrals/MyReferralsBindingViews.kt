/*
 * Each property forwards to a generated binding member: the getter reads the binding's adapter
 * field and the setter calls the binding's generated setter, never the field directly.
 */
package com.melvotra.shop.referral.myreferrals

import app.databinding.MyReferralsBinding
import app.referral.ui2.ReferralAdapter
import app.rewards.RewardProgressAdapter

// MyReferralsFragment's names for the layout's two list adapters.
var MyReferralsBinding.programState: ReferralAdapter?
    get() = listAdapter
    set(value) = setListAdapter(value)

var MyReferralsBinding.referralList: RewardProgressAdapter?
    get() = rewardsAdapter
    set(value) = setRewardsAdapter(value)
