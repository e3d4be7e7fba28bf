/*
 * Runs the one-time-code step: generateOtp requests a code for the verified contact and starts a
 * resend countdown from the cooldown the server returns. verifyOtp checks the entered code and
 * posts a VerifyEvent chosen by the account's authType. The countdown writes a flag and label into
 * resendStateLive every second and an enabled state at the end. One timer is kept at a time, and
 * it is cancelled when the view model is cleared.
 */
package com.melvotra.shop.auth.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountStatus
import app.analytics.ShopView
import app.auth.TokenStore
import app.auth2.VerifyEvent
import app.product.base.BaseViewModel
import authdata.AuthRepository
import app.settings4.ShopDataSource
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.auth.models.GenerateOtpRequest
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.models.VerifyOtpRequest
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class AuthStepThreeViewModel(
    val authRepo: AuthRepository,
    val settingsRepository: ShopDataSource,
    val userPreferences: TokenStore,
    val eventLogger: ShopView
) :
    BaseViewModel() {

    private val _otpResult = MutableLiveData<Event<VerifyEvent>>()
    val otpResultLive: MutableLiveData<Event<VerifyEvent>> = _otpResult

    private val _resendState = MutableLiveData<Pair<Boolean, String>>()
    val resendStateLive: MutableLiveData<Pair<Boolean, String>> = _resendState

    private var resendTimer: CountDownTimer? = null
    // The screen reads these under its own names.
    val timer get() = resendTimer
    val showToastEvent get() = messageEvent
    // The binding's names: the loader follows setLoading, the resend button resets the verify state.
    @JvmField val loadingLive = isLoading
    @JvmField val otpResult = _otpResult
    // The wrong-code label's flag; nothing posts it, so the label stays hidden and errors show as messages.
    @JvmField val errorVisibleLive = MutableLiveData<Event<Boolean>>()

    /**
     * cooldownTime is read as epoch seconds, so the timer runs from now until that moment; a
     * moment already past gives a zero or negative length and CountDownTimer finishes straight
     * away, showing Resend.
     */
    fun startResendTimer(cooldownTime: Long) {
        val now = Date()
        val cooldown = try {
            val cooldownMillis = cooldownTime * 1000
            Date(cooldownMillis)
        } catch (e: Exception) {
            Date()
        }
        val diffInMillis = cooldown.time - now.time
        // Cancelling the old timer first keeps two countdowns from writing the resend state at
        // once.
        resendTimer?.cancel()
        resendTimer = ResendCountDownTimer(diffInMillis, this).start()
    }

    override fun onCleared() {
        // The timer holds this view model, so it is stopped here to keep it posting nothing after
        // clearing.
        resendTimer?.cancel()
        resendTimer = null
        super.onCleared()
    }

    fun generateOtp(customerResponse: VerifyCustomerResponse, rePrompt: Boolean = false) {
        if (rePrompt) _otpResult.value = Event(VerifyEvent.Closed.INSTANCE)
        viewModelScope.launch {
            setLoading(true)
            val request = GenerateOtpRequest(
                authType = customerResponse.authType,
                contactNumber = customerResponse.contactNumber
            )
            val result = authRepo.generateOtp(request)
            setLoading(false)
            when (result) {
                is Resource.Success -> {
                    setLoading(false)
                    val response = result.data
                    // Only a successful request restarts the countdown; on error any earlier timer
                    // keeps running.
                    startResendTimer(response.cooldownTime)
                }

                is Resource.Error -> {
                    showError(result.exception.message)
                }

                else -> {}
            }
        }
    }

    /**
     * verifyOtp is an extension on this class declared in its companion, which lets it post to the
     * private _otpResult; callers need a view model receiver and a coroutine, since it suspends.
     */
    companion object {
        /** Verifies provided [code] with existing [customerResponse] and posts the matching [VerifyEvent] */
        suspend fun AuthStepThreeViewModel.verifyOtp(
            code: String? = null,
            customerResponse: VerifyCustomerResponse?
        ) {
            setLoading(true)
            // A null code is sent as an empty string, and a missing response or OTP id is sent as
            // id 0.
            val result = authRepo.verifyOtp(
                VerifyOtpRequest(code = code.orEmpty(), id = customerResponse?.otp?.id ?: 0)
            )
            setLoading(false)
            when (result) {
                is Resource.Success -> {
                    val status = result.data
                    // SOCIAL_SIGNUP posts Verified, LOCAL_SIGNUP posts NeedsSetup, and NEW_DEVICE
                    // and UNVERIFIED_USER both post Rejected; any other type, or a null
                    // customerResponse, posts nothing.
                    customerResponse?.let {
                        when (it.authType) {
                            AccountStatus.SOCIAL_SIGNUP -> _otpResult.value =
                                Event(VerifyEvent.Verified(customerResponse))

                            AccountStatus.LOCAL_SIGNUP -> _otpResult.value =
                                Event(VerifyEvent.NeedsSetup(customerResponse))

                            AccountStatus.NEW_DEVICE -> _otpResult.value =
                                Event(VerifyEvent.Rejected(customerResponse))

                            AccountStatus.UNVERIFIED_USER -> _otpResult.value =
                                Event(VerifyEvent.Rejected(customerResponse))

                            else -> {}
                        }
                    }
                }

                is Resource.Error -> {
                    showError(result.exception.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Nested class that writes the view model's private resend state through the reference it is
     * given; with a null view model it counts down but posts nothing.
     */
    class ResendCountDownTimer(diffInMillis: Long, private val viewModel: AuthStepThreeViewModel?) :
        CountDownTimer(diffInMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 125000 ms left gives 125 s, that is 2 minutes and 5 seconds, shown as
            // Resend in 02:05 with the flag false; partial seconds are dropped.
            val seconds = millisUntilFinished / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            val resent =
                String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
            viewModel?._resendState?.value =
                Pair(false, "Resend in $resent")
        }

        override fun onFinish() {
            // The flag turns true and the label loses its countdown.
            viewModel?._resendState?.value = Pair(true, "Resend")
        }
    }
}
