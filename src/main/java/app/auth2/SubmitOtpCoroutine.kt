/*
 * Routes an entered OTP: verified customers sign in directly, and everyone else goes through OTP
 * verification.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.account.AccountStatus
import com.melvotra.shop.auth.models.SocialProvider
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel.Companion.verifyOtp
import kotlinx.coroutines.launch

internal suspend fun AuthStepThreeViewModel.submitOTP(
    customer: VerifyCustomerResponse?,
    socialProvider: SocialProvider?,
    otp: String,
    isNewUser: Boolean,
) {
    // A null customer makes the safe call yield null, so it takes the verifyOtp branch.
    if(customer?.authType == AccountStatus.VERIFIED_USER) {
        // The sign-in runs in a new coroutine, so submitOTP returns without waiting for it.
        viewModelScope.launch {
            signInWithOtp(customer, isNewUser, otp, socialProvider)
        }
    }else{
        verifyOtp(otp, customer)
    }
}
