/*
 * Reloads the customer each time the observed setting emits true while a user is logged in. The
 * loaded data is pushed into the shared AccountViewModel's stores, rewards balance, consent flag
 * and menu. Each accepted emission runs one fetch between setLoading(true) and setLoading(false).
 */
package app.account2

import app.flow.collectSuspend
import com.melvotra.shop.account.AccountViewModel

class ObserveReloadCustomerInfo(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        collectSuspend(viewModel.settingsRepository.observeIsEnabled()) { setting ->
            if (!setting) return@collectSuspend
            // False emissions and logged-out states are skipped before the loading flag is raised,
            // so nothing is shown or fetched for them.
            if (!viewModel.isLoggedIn()) return@collectSuspend

            viewModel.setLoading(true)

            val customerResource = viewModel.profileRepository.fetchCustomer()
            // The app settings refresh runs after the customer fetch returns and before its result
            // is handled.
            viewModel.settingsRepository.refreshAppSettings(false)

            viewModel.handleResult(
                response = customerResource,
                callbacks = { customer ->
                    val rewards = customer.rewards
                    if (rewards != null) {
                        // When rewards is null, the customer is not saved here and the balance
                        // keeps its old value, but consent and the menu below are still updated.
                        val dbUser = viewModel.inMemoryCache.getUserStore()
                        dbUser.saveCustomer(customer)
                        dbUser.setRewards(rewards)

                        viewModel.mutableRewardsBalance
                            .setValue(viewModel.currencyManager.formatValue(rewards.total))
                    }

                    val promotionalConsent = customer.promotionalConsent
                    viewModel.userCache.user?.promotionalNotification = promotionalConsent
                    viewModel.createMenuList()
                }
            )

            viewModel.setLoading(false)
        }
    }
}
