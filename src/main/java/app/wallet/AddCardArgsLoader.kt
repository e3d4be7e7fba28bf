/*
 * Fills the add-card arguments in place from the app settings flow. Each successful emission
 * overwrites env, token and payment gateway, and any other emission leaves them as they were.
 */
package app.wallet

import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity
import kotlinx.coroutines.flow.collectLatest

class AddCardArgsLoader(
    private val activity: CardSelectionActivity,
    private val args: AddCartArgs
) {
    suspend fun load() {
        val res = activity.appSettingsUseCase.execute(false)
        res.collectLatest {
            if (it.isSuccess()) {
                // A missing config writes empty strings, replacing any earlier values.
                args.env = it.getOrNull()?.checkoutConfig?.env ?: ""
                args.token = it.getOrNull()?.checkoutConfig?.publicKey ?: ""
                args.paymentGateway = activity.paymentGateway
            }
        }
    }
}
