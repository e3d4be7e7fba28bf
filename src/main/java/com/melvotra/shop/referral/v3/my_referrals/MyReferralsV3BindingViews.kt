package com.melvotra.shop.referral.v3.my_referrals

import app.databinding.MyReferralsV3Binding

// MyReferralsV3Fragment's names for the binding's parts: the remaining-steps include and the
// two counts it shows (the progress's current value, set by setRemainingSteps into count, and its
// target, set by setReferralCount into limit).
val MyReferralsV3Binding.statusLayout get() = progress

var MyReferralsV3Binding.total: Int?
    get() = count
    set(value) = setRemainingSteps(value)

var MyReferralsV3Binding.required: Int?
    get() = limit
    set(value) = setReferralCount(value)
