package app.hilt

import app.inapp.core.ShopHelper
import app.network.Resource
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
        // Only a Success with non-null data updates the stored user and calls onUpdateSuccess.
        if (result is Resource.Success && result.data != null) {
            val customer = data as Customer
            ShopHelper.updateUserFromCustomer(customer)
            onUpdateSuccess()
        }
    }
}

/**
 * updateProfileCoroutine as the coroutine body that the dialog's binding launches on the view model's scope.
 */
class UpdateProfileCoroutine(
    private val viewModel: MarketingConsentViewModel,
    private val isChecked: Boolean,
    private val isPrivacyChecked: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateProfileCoroutine(isChecked, isPrivacyChecked)
}
