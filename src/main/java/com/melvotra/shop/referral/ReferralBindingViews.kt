package com.melvotra.shop.referral

import app.databinding.ReferralBinding2

// The layout variable as ReferFriendFragment sets it.
var ReferralBinding2.vm2: ReferralViewModel?
    get() = viewModel
    set(value) = setViewModel(value)
