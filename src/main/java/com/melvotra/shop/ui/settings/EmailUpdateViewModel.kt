/*
 * Keeps the email update's form, loading and result state in LiveData and turns a Resource from
 * the repository into one-shot Event values. handleResponse sets values directly, so it must run
 * on the main thread; it clears the loading flag before posting any outcome.
 */
package com.melvotra.shop.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvotra.shop.App
import com.melvotra.shop.R
import app.warning2.Event
import app.network.Resource
import app.settings3.ProfileRepository

class EmailUpdateViewModel(
    val profileRepository: ProfileRepository
) : ViewModel() {

     fun handleResponse(t: Resource<*>) {
         loadingLiveData.value = false
         when (t) {
             is Resource.Success -> {
                 successEvent.value = Event(Unit)
             }

             is Resource.Failure -> {
                 val message = t.error.message
                 // A Failure whose error has no message posts no error, so only the loading flag
                 // changes.
                 message?.let {
                     errorEvent.value = Event(message)
                 }
             }

             else -> {
                 // Any Resource other than Success or Failure ends in the generic error text.
                 val context = App.context
                 errorEvent.value = Event(context.getString(R.string.err_message_tal))
             }
         }
     }


    val emailLiveData = MutableLiveData<String>()

    val validationLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    val successEvent = MutableLiveData<Event<Unit>>()

    /** successEvent as the dialog's cancel button posts it: either one closes the dialog. */
    @JvmField val closeEvent = successEvent

    val errorEvent = MutableLiveData<Event<String>>()

    val loadingLiveData = MutableLiveData<Boolean>()


}
