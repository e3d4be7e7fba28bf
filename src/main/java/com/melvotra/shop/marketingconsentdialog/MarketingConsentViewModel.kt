package com.melvotra.shop.marketingconsentdialog

import app.warning2.UserCache
import app.settings3.ProfileRepository
import app.product.base.BaseViewModel

class MarketingConsentViewModel(
    private val consentStore: UserCache?,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Both consent flags start as true and stay so until something sets them.
     */
    var marketingConsentGiven: Boolean = true
    var emailConsentGiven: Boolean = true
}
