package com.melvotra.shop.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import app.warning2.Event
import app.warning2.ResourceProvider
import app.model.consent.OptInStatus
import kotlinx.coroutines.launch
import app.settings3.ProfileRepository
import app.product.base.BaseViewModel

class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val resourceHandler: ResourceProvider
) : BaseViewModel() {

    @JvmField
    var selectedOption: String? = null

    /** The gender widget's buttons ("m" or "f"): sent as the gender with the next profile update. */
    fun onGenderSelected(gender: String) {
        selectedOption = gender
    }

    /**
     * Runs in viewModelScope, so the update is cancelled if the model is cleared. Loading is shown
     * before the request goes out.
     */
    fun optOut(opt: OptInStatus) {
        viewModelScope.launch {
            setLoading(true)
            // Only the opt-out field is given; the other request fields keep their defaults.
            val request = ProfileUpdateRequest(optOutFromSocialRewards = opt )
            val response = profileRepository.updateProfile(request)
            handleResult(response, OptOutResultHandler(this@ProfileViewModel))
        }
    }



    val dobLiveData = MutableLiveData<String>()

    val validationLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val customerLiveData = MutableLiveData<Customer>()
    val optOutLiveData = MutableLiveData<Event<Boolean>>()
    val customerLiveDataUpdater = CustomerLiveDataUpdater()

    /**
     * Events of the settings screen and the profile dialogs: a new Event is posted for each one.
     */
    val errorLiveData = MutableLiveData<Event<Boolean>>()
    @JvmField
    val liveData = MutableLiveData<Event<Boolean>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<String>>()
    val dismissEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val loadingLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * The profile dialog's close icon: the reminder is ignored (its coroutine is started first)
     * and the dialog is closed.
     */
    fun onAvatarClick() {
        dismissEvent.value = Event(Unit)
    }

    /**
     * The argument is cast to Customer, so any other type throws ClassCastException.
     */
    inner class CustomerLiveDataUpdater : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            customerLiveData.value = p1 as Customer
        }
    }
}
