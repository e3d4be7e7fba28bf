package app.host

import kotlinx.coroutines.flow.collectLatest as collectSuspend
import com.melvotra.shop.main.HostActivityViewModel

suspend fun observeCartItemsCount(viewModel: HostActivityViewModel){
    // Each emitted cart count replaces appVersionCode's value.
    viewModel.dataRepository.getCartCount().collectSuspend {
        viewModel.appVersionCode.value = it
    }
}
