/*
 * Holds the sign-up form's name, email and password, and derives isFormValid from them. A single
 * observer is added as a source for all three fields, so any change re-checks the whole form.
 */
package com.melvotra.shop.auth.vm

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth2.AuthState
import app.product.base.BaseViewModel
import app.warning2.Event
import java.util.regex.Pattern

class AuthStepFiveViewModel : BaseViewModel() {

    private val mutableState = MutableLiveData<Event<AuthState>>()
    val state: LiveData<Event<AuthState>> = mutableState
    // The binding posts the entered user here.
    @JvmField val authState = mutableState
    // The screen reads this under its own name.
    val uiEvent get() = state

    val name = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")

    val isFormValid = MediatorLiveData<Boolean>()

    // Re-validates the whole form whenever one of its fields changes
    inner class FormValidityObserver(
            val onValidityChanged: (isValid: Boolean) -> Unit
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val mail = email.value
            val mName = name.value
            val mPassword = password.value

            // Every field must be non-empty. The name must be at least two characters and start
            // with a letter, followed by letters or spaces: "Al" and "Al Noor" pass, while "A" and
            // "1Al" fail. The password needs at least six characters, and the email must match
            // Android's address pattern.
            val isValidForm =
                    !(mail.isNullOrEmpty() || mName.isNullOrEmpty() || mPassword.isNullOrEmpty()) &&
                            Pattern.compile("^[a-zA-Z]+[a-zA-Z\\s]+").matcher(mName!!).matches() && mPassword!!.length >= 6 &&
                            Patterns.EMAIL_ADDRESS.matcher(mail!!).matches()

            onValidityChanged(isValidForm)
        }
    }

    init {
        // postValue delivers the result asynchronously, so a read right after a field change can
        // still see the previous validity.
        val formValidityObserver = FormValidityObserver(isFormValid::postValue)
        // While isFormValid has an active observer, each field change runs the check. Because the
        // fields start empty, the first result is false.
        isFormValid.addSource(email, formValidityObserver)
        isFormValid.addSource(name, formValidityObserver)
        isFormValid.addSource(password, formValidityObserver)
    }

}
