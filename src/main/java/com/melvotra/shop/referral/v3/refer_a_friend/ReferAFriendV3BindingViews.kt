package com.melvotra.shop.referral.v3.refer_a_friend

import app.databinding.ReferAFriendV3Binding

// The reward line of the refer-a-friend screen (showReferralProgram writes the win amount there).
val ReferAFriendV3Binding.winAmountText get() = footerText
