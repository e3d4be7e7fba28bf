/*
 * Handles the welcome popup closing: a settings fetch starts in the view model's scope and a
 * one-shot close event is posted.
 */
package com.melvotra.shop.socialrewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.warning2.Event
import kotlinx.coroutines.launch
import app.settings3.ProfileRepository

class SocialRewardWelcomeViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    val welcomeEvent = MutableLiveData<Event<Unit>>()
    val popupClosedEvent = MutableLiveData<Event<Unit>>()

    fun welcomePopupClosed() {
        viewModelScope.launch {
            profileRepository.fetchSettings()
        }
        // Posted at once; it does not wait for the launched fetch to finish.
        popupClosedEvent.value = Event(Unit)
    }
}
