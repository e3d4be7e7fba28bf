/*
 * Turns app settings results into a one-time add-card navigation event. Each successful result
 * fills the shared args with the checkout env, the public key and the view model's payment
 * gateway. The shared shouldNavigate flag lets only the first such result post the args.
 */
package app.wallet2

import kotlin.jvm.internal.Ref
import app.warning2.Event
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.shared.AppSettingsV2
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.wallet.WalletGlobalViewModel

internal class AddCardNavigationCollector(
    private val args: AddCartArgs,
    private val viewModel: WalletGlobalViewModel,
    private val shouldNavigate: Ref.BooleanRef
) {
    suspend operator fun invoke(resource: Resource<AppSettingsV2>) {
        if (resource.isSuccess()) {
            val data = resource.getOrNull()
            args.env = data?.checkoutConfig?.env ?: ""
            args.token = data?.checkoutConfig?.publicKey ?: ""
            args.paymentGateway = viewModel.paymentGateway
            // Navigate only once, on the first successful settings result
            if (shouldNavigate.element) {
                // Cleared before posting, so later emissions, and any other collector holding this
                // same ref, skip the post.
                shouldNavigate.element = false
                viewModel.mutableAddCart.postValue(Event(args))
            }
        }
    }
}
