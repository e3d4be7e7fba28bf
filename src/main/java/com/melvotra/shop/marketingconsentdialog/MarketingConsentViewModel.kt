package com.melvotra.shop.marketingconsentdialog

import app.warning2.UserCache
import app.settings3.ProfileRepository
import app.product.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.warning2.Event

class MarketingConsentViewModel(
    private val consentStore: UserCache?,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Both consent flags start as true and stay so until something sets them.
     */
    var marketingConsentGiven: Boolean = true
    var emailConsentGiven: Boolean = true

    /** Closes the dialog (after a saved answer). */
    val dismissEvent = MutableLiveData<Event<Unit>>()

    /** A failed save's message: the dialog shows it and lets the user answer again. */
    val toastEvent = MutableLiveData<Event<String>>()

    /** Set while a save runs: the dialog disables its controls and shows the button's loader. */
    val consentState = MutableLiveData<Boolean>()

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        consentState.value = loading
    }

    override fun showMessage(message: String?) {
        toastEvent.value = Event(message.orEmpty())
    }

    fun onUpdateSuccess() {
        dismissEvent.value = Event(Unit)
    }
}
