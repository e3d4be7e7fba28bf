/*
 * Signs the user out through one of two repository calls chosen by a remote config flag. On
 * success, it clears cached and stored data and then signals the support observers.
 */
package app.account2

import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import app.warning2.Event
import com.melvotra.shop.account.AccountViewModel

class SignOut(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        viewModel.setLoading(true)

        val resource = when {
            RemoteConfigManager2.isSocialLoginV2Android() -> viewModel.authRepository.signOutV2()
            else -> viewModel.authRepository.signOutLegacy()
        }

        viewModel.handleResult(resource) {
            // The in-memory cache is cleared before the view model's own sign-out and before
            // stored data is wiped.
            viewModel.inMemoryCache.clear()
            viewModel.signOut()
            viewModel.eventLogger.hideLoading()
            Utils.clearData()
            // Emits a new Event on each successful sign-out.
            viewModel.mutableSupportEvent.setValue(Event(Unit))
        }

        viewModel.setLoading(false)
    }
}
