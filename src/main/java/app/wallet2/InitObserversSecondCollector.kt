/*
 * Wraps each consent type in a one-shot Event and sets it as the view model's toast value.
 */
package app.wallet2

import app.warning2.Event
import com.melvotra.shop.wallet.WalletGlobalViewModel
import consent.ConsentType

internal class InitObserversSecondCollector(
    private val viewModel: WalletGlobalViewModel
) {
    suspend operator fun invoke(type: ConsentType) {
        viewModel.mutableToast.value = Event(type)
    }
}
