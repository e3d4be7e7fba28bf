/*
 * Dialog that takes a Product from its arguments and looks up the product's warehouse from the
 * settings stream. It copies the product's values into the NotifyProductsViewModel fields that a
 * notify request is built from. When the view model publishes a subscribed product, the dialog
 * hands it to the activity-scoped HostActivityViewModel and closes. Without a product argument, no
 * collection or observers are set up.
 */
package suggest.notify.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.ShopView
import app.databinding.NotifyProductsBinding
import app.warning2.Event
import app.warning2.EventObserver
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.Product
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotifyProductsDialog : BaseDialogFragment() {

    /**
     * viewModels scopes this instance to the dialog, while activityViewModels shares the host's
     * instance with other screens.
     */
    val viewModel : NotifyProductsViewModel by viewModels()
    val hostViewModel: HostActivityViewModel by activityViewModels()

    private lateinit var binding: NotifyProductsBinding

    lateinit var shopView: ShopView

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotifyProductsBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData-backed bindings in the layout update
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.notifyViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set initial product data
        val product = arguments?.getSerializable("KEY_PRODUCT_OBJECT") as Product?
        if(product != null ) {
            // This runs in the view lifecycle's scope, so collection stops when this dialog's view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest abandons handling of an older emission when a newer one arrives.
                // Each successful emission re-runs the assignments below.
                viewModel.settingsUseCase.observe(false)
                    .collectLatest {
                        if(it.isSuccess()) {
                            val settings = it.getOrNull()
                            // Picks the first warehouse whose categories contain the product's
                            // first category id. The result is null when settings or warehouses
                            // are missing or when no warehouse matches.
                            val warehouseByProduct = settings?.warehouses?.firstOrNull {
                                it.categories.contains(product.categories?.firstOrNull()?.id)
                            }
                            // These fields are the ones requestNotifyProduct reads to build its
                            // NotifyRequest.
                            viewModel.lastNotifyTime = product.id
                            viewModel.selectedProduct = product
                            // When no warehouse matches, 0 is used.
                            viewModel.notifyCooldown = warehouseByProduct?.warehouseId ?: 0
                            // If the product has no category, the id is null and toString gives
                            // the text "null".
                            viewModel.productTitle = product.categories?.firstOrNull()?.id.toString()
                        }
                    }
            }
            // A subscribed product goes to the host activity's screens, and the dialog closes.
            viewModel.selectedProductLive.observe(viewLifecycleOwner) {
                hostViewModel.productLiveData.value = Event(it)
                dismissAllowingStateLoss()
            }
            viewModel.message.observe(viewLifecycleOwner) {}
            viewModel.notifyStatusState.observe(viewLifecycleOwner, EventObserver {})
        }
    }
}
