package app.account2

import com.melvotra.shop.account.AccountViewModel
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest

class UpdateProfile(
    private val viewModel: AccountViewModel,
    private val request: ProfileUpdateRequest
) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)

        val resource = viewModel.profileRepository.updateProfile(request)

        viewModel.handleResult(
            response = resource,
            callbacks = { customer ->
                viewModel.setLoading(false)
                viewModel.userCache.saveCustomer(customer)
            }
        )
    }
}
