/*
 * Handles the result of ProfileViewModel.optOut: casts it to Customer, publishes it in
 * customerLiveData, and passes the opt-in success text to showError only when accountInfo is
 * OPT_IN.
 */
package com.melvotra.shop.ui.settings

import com.melvotra.shop.R
import com.melvotra.shop.data.Customer
import app.model.consent.OptInStatus

class OptOutResultHandler(val model: ProfileViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val initialCustomer = p1 as Customer

        model.customerLiveData.value = initialCustomer
        val accountInfo = initialCustomer.accountInfo
        if (accountInfo != null) {
            if (accountInfo == OptInStatus.OPT_IN) {
                model.showError(model.resourceHandler.getString(R.string.social_rewards_opt_in_successfully))
            }
        }
    }
}
