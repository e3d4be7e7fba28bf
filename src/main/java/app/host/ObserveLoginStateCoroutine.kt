package app.host

import kotlinx.coroutines.flow.collectLatest as collectSuspend
import com.melvotra.shop.main.HostActivityViewModel

suspend fun observeLoginState(viewModel: HostActivityViewModel){
    // Customer info reloads on each emitted login state whose content is true.
    viewModel.loginStatus.observeFlag().collectSuspend {
        if (it.peekContent(false)) viewModel.loadCustomerInfo()
    }
}
