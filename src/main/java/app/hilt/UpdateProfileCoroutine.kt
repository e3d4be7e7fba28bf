/*
 * Sends the two consent flags as a profile update, mapping isChecked to promotional SMS and
 * isPrivacyChecked to promotional email. Only when the result is Resource.Success with non-null
 * data does it refresh the stored user from the returned Customer and call onUpdateSuccess.
 */
package app.hilt

import app.inapp.core.ShopHelper
import app.network.Resource
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel

suspend fun MarketingConsentViewModel.updateProfileCoroutine(
    isChecked: Boolean,
    isPrivacyChecked: Boolean,
) {
    setLoading(true)
    val request =
        ProfileUpdateRequest(
            optedForPromotionalSms = isChecked,
            optedForPromotionalEmail = isPrivacyChecked,
        )
    val result = profileRepository.updateProfile(request)
    handleResult(result) { data ->
        setLoading(false)
        if (result is Resource.Success && result.data != null) {
            // The cast throws ClassCastException if the success payload is not a Customer.
            val customer = data as Customer
            ShopHelper.updateUserFromCustomer(customer)
            onUpdateSuccess()
        }
    }
}
