/*
 * Collects the repository's cart-count flow and writes each value into viewModel.appVersionCode.
 */
package app.host

import kotlinx.coroutines.flow.collectLatest
import com.melvotra.shop.main.HostActivityViewModel

suspend fun observeCartItemsCount(viewModel: HostActivityViewModel){
    viewModel.dataRepository.getCartCount().collectLatest {
        viewModel.appVersionCode.value = it
    }
}
