package com.melvotra.shop.referral.v3.referrals

import android.view.View
import app.warning2.Event
import com.google.android.material.snackbar.Snackbar
import com.melvotra.shop.R

// The referral list's failure message (ReferralV3ViewModel.messages carries no text of its own).
fun View.showSnackbar(event: Event<Unit>) {
    event.getContentIfNotHandled() ?: return
    Snackbar.make(this, R.string.generic_message, Snackbar.LENGTH_SHORT).show()
}
