package app.account2

import com.melvotra.shop.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the referral program for the account tab: its title labels the refer-a-friend item, so
 * the menu is built again once the program is known.
 */
class AccountLoadBlock(
    private val viewModel: AccountViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadReferralCountUseCase(Unit).collect { resource ->
            viewModel.handleResult(resource) {
                viewModel.referralCode = it.title
                viewModel.createMenuList()
            }
        }
    }
}
