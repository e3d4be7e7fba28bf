/*
 * Handles the reply to a login request made from SignInActivity. A verified user is stored with
 * its token, marked logged in, shown on the shop view, and the activity closes with a success
 * toast. An unverified user goes to VerifyPinActivity for a result. Errors re-enable sign-in and
 * report the message.
 */
package app.account3

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.ApiCallback
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.User
import com.melvotra.shop.data.remote.APIError
import com.melvotra.shop.data.remote.request.LoginRequest
import com.melvotra.shop.ui.auth.SignInActivity
import com.melvotra.shop.ui.auth.VerifyPinActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.inapp.core.ShopHelper
import retrofit2.Call
import retrofit2.Response

class SignInLoginCallback(private val activity: SignInActivity, private val request: LoginRequest) : ApiCallback<User>() {
    override fun onSuccess(call: Call<User>, response: Response<User>?) {
        // The stored referral code is dropped on every successful reply, verified or not.
        ShopHelper.getGenericPreferences().edit().remove("KEY_REFERRAL_CODE").apply()
        // Re-enabled on both success and error so the user can try again.
        activity.binding.signInButton.isEnabled = true
        val user = response!!.body()!!
        if (user.verified) {
            ShopHelper.saveUser(user)
            activity.userPreferences.saveTokens(user.authToken, "")
            activity.loginStatus.setFlag()
            // Settings refresh runs in the activity's lifecycleScope without blocking the
            // remaining steps.
            activity.lifecycleScope.launch {
                activity.settingsRepository.refreshAppSettings(true)
            }
            activity.shopView.showUserProfile(user)
            activity.shopView.finishLoading()
            activity.shopView.setUserLocation(user, ShopHelper.getSelectedLocation())
            activity.dismissLoader()
            activity.finish()
            App.showToast(activity.getString(R.string.msg_login_success))
            activity.webEngageAuth.clearReLoginRequired()
        } else {
            ShopHelper.savePhoneNumberOnSignUp(user.contactNumber)
            // The password comes from the original request because the reply's user is not read
            // for it.
            val bundle: Bundle = VerifyPinActivity.createArguments(user.id, user.contactNumber, request.password, true)
            val intent = Intent(activity, VerifyPinActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, 54)
        }
    }

    override fun onError(throwable: APIError) {
        activity.binding.signInButton.isEnabled = true
        activity.dismissLoader()

        App.showToast("Failed to login (${throwable.message})")

        // The message is shown twice, as a toast and on the shop view.
        activity.shopView.trackScreen("LOGGED_IN_ERROR")
        activity.shopView.showMessage(throwable.message)
    }

}
