package app.host

import app.flow.collectSuspend
import com.melvotra.shop.main.HostActivityViewModel

suspend fun observeLoginState(viewModel: HostActivityViewModel){
    // Customer info reloads on each emitted login state whose content is true.
    viewModel.loginStatus.getLoginState().collectSuspend {
        if (it.peekContent(false)) viewModel.loadCustomerInfo()
    }
}
