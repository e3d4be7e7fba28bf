/*
 * Watches the login-status flag and calls loadCustomerInfo whenever peekContent(false) returns
 * true.
 */
package app.host

import kotlinx.coroutines.flow.collectLatest
import com.melvotra.shop.main.HostActivityViewModel

suspend fun observeLoginState(viewModel: HostActivityViewModel){
    viewModel.loginStatus.observeFlag().collectLatest {
        if (it.peekContent(false)) viewModel.loadCustomerInfo()
    }
}
