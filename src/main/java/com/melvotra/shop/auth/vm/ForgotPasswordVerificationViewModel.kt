/*
 * Holds the new password, its confirmation and the typed OTP for the password reset screen, and
 * works out whether the form may be submitted. A MediatorLiveData recomputes that flag whenever
 * any of the three inputs changes. OTP effects are posted to otpEvent and read through otpLiveData
 * or otp.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import authdata.AuthRepository
import app.auth2.OtpEffect
import app.warning2.Event
import app.product.base.BaseViewModel

/**
 * forgot password
 */
class ForgotPasswordVerificationViewModel(
    val authRepo: AuthRepository

) : BaseViewModel() {

    val password = MutableLiveData<String>("")
    val confirmPassword = MutableLiveData<String>("")
    val otpInput = MutableLiveData<String>("")
    val otpEvent = MutableLiveData<Event<OtpEffect>>()
    val otpLiveData: LiveData<Event<OtpEffect>> = otpEvent
    // The screen reads these under its own names.
    val otp get() = otpLiveData
    val toastMessage get() = messageEvent

    val canSubmit = MediatorLiveData<Boolean>()

    init {
        val callback = object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val password = password.value
                val confirmPassword = confirmPassword.value
                val otp = otpInput.value
                // For example, passwords "abc" and "abc" with OTP "123" give false because the OTP
                // is shorter than 4; OTP "1234" gives true. Any mismatch between the passwords
                // gives false.
                val enable = !password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty() && !otp.isNullOrEmpty() && otp.length >= 4 && confirmPassword == password
                canSubmit.postValue(enable)
            }
        }
        // All three sources share one callback, which reads the current values of all three each
        // time, so a change to any field recomputes the whole rule.
        canSubmit.addSource(password, callback)
        canSubmit.addSource(confirmPassword, callback)
        canSubmit.addSource(otpInput, callback)
    }



}
