package com.melvotra.shop.ui.checkout

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CheckoutBinding
import com.melvotra.shop.R

// CheckoutActivity's names for the views of checkout_activity_new_design, which CheckoutBinding holds
// under the slot names of its constructor (the view ids are in CheckoutBinding2's id table).
val CheckoutBinding.addCardContainer: FrameLayout get() = root
val CheckoutBinding.btnApplyPromo get() = checkoutProceedButton
val CheckoutBinding.totalText get() = textFood
val CheckoutBinding.cbSaveCard get() = agreeCheckBox
val CheckoutBinding.defaultCardGroup get() = group
val CheckoutBinding.etCardCvv get() = editText
val CheckoutBinding.etHblBillingAddress get() = editText2
val CheckoutBinding.etHblFirstName get() = editText3
val CheckoutBinding.etHblLastName get() = editText4
val CheckoutBinding.etHblPostalCode get() = editText5
val CheckoutBinding.etCustomerNote get() = editText6
val CheckoutBinding.etPromoCode get() = editText7
val CheckoutBinding.ivCardBrand get() = imageView
val CheckoutBinding.ivClearPromo get() = imageView2
val CheckoutBinding.rbCOD get() = radioButton
val CheckoutBinding.rbCreditDebitCart get() = radioButton2
val CheckoutBinding.rbExpressDelivery get() = radioButton3
val CheckoutBinding.rbDeliveryDay get() = radioButton4
val CheckoutBinding.rgDeliveryType get() = radioGroup
val CheckoutBinding.rgPaymentMethod get() = radioGroup2
val CheckoutBinding.tvChangeCard get() = textView2
val CheckoutBinding.tvDefaultCardNumber get() = textView3
val CheckoutBinding.tvExpressDeliveryNonAvailable get() = textView4
val CheckoutBinding.tvSelectDeliveryTime get() = textView6
val CheckoutBinding.tvPromoMessage get() = textView5
val CheckoutBinding.pointsLayout get() = constraintLayout2
val CheckoutBinding.pointsText get() = textView

// The day picker of scheduled delivery (it holds the schedule dates list); no binding slot holds it.
val CheckoutBinding.dayContainer: ConstraintLayout get() = getRoot().findViewById(R.id.dayContainer)
