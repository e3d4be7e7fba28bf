/*
 * Holds the welcome popup's state as one-shot LiveData events. Closing the popup saves that fact
 * through the profile repository in a coroutine and emits a popupState event.
 */
package com.melvotra.shop.ui.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.event.Event
import com.melvotra.shop.feature.common.ProfileRepository
import kotlinx.coroutines.launch

class SocialRewardWelcomeViewModel(
        val profileRepository: ProfileRepository
) : ViewModel() {

    val welcomeEvent = MutableLiveData<Event<Unit>>()

    val popupState = MutableLiveData<Event<Unit>>()

    fun welcomePopupClosed() {
        viewModelScope.launch {
            profileRepository.markWelcomePopupClosed()
        }
        // The event is posted at once and does not wait for the launched save to finish. Setting
        // value this way must happen on the main thread.
        popupState.value = Event(Unit)
    }

}
