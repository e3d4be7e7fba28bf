package com.melvotra.shop.ui.checkout

import android.view.View
import android.widget.TextView
import app.databinding.CheckoutBinding
import com.melvotra.shop.R

// The views of checkout_activity_new_design that the screen's Kotlin readers name and no
// CheckoutBinding field holds: the promo message and the reward points the order earns.
val CheckoutBinding.tvPromoMessage: TextView get() = getRoot().findViewById(R.id.tvPromoMessage)
val CheckoutBinding.pointsLayout: View get() = getRoot().findViewById(R.id.rewards)
val CheckoutBinding.pointsText: TextView get() = getRoot().findViewById(R.id.points)
