package com.melvotra.shop.referral.v3.referrals

import android.view.View
import app.warning2.Event
import com.google.android.material.snackbar.Snackbar
import com.melvotra.shop.R

// What the referral list's Share code button is for (ReferralV3ViewModel.messages carries no text of its own).
fun View.showSnackbar(event: Event<Unit>) {
    event.getContentIfNotHandled() ?: return
    Snackbar.make(this, R.string.share_referral_code_msg, Snackbar.LENGTH_SHORT).show()
}
