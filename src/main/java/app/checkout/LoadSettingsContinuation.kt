/*
 * Loads settings, passing true to the trigger. collectLatest cancels unfinished handling of an
 * emission when a newer one arrives. The first warehouse serving the selected category type is
 * chosen. If none is found, an out-of-service event carries the server message or a fallback
 * string. Otherwise, the checkout config and the warehouse's slots are stored on the view model.
 */
package app.checkout

import app.warning2.Event
import com.melvotra.shop.R
import com.melvotra.shop.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun loadSettings(viewModel: CheckoutViewModel) {

    viewModel.settingsTrigger
        .invoke(true)
        .collectLatest {
            viewModel.handleResource(it) { appSettings ->
                if (appSettings != null) {
                    val warehouse = appSettings.warehouses
                        .find {
                            // Only the first warehouse whose categories contain the type is used.
                            it.categories.contains(viewModel.selectedCategoryIdentifier.getCategoryType())
                        }

                    if (warehouse == null) {
                        viewModel.outOfServiceEvent.value = Event(
                            appSettings.operatingErrorMsg ?: viewModel.context.getString(
                                R.string.our_of_servcie_area_msg_dialog_message
                            )
                        )
                        // Returning here leaves checkoutConfig and warehouseSlots as they were.
                        return@handleResource
                    }
                    viewModel.checkoutConfig = appSettings.checkoutConfig
                    // Null availableSlots leaves warehouseSlots unchanged.
                    appSettings.availableSlots?.let {
                        val slots =
                            it.filter {
                                // The numeric warehouse id is compared as a string, and slots with
                                // a null id list are excluded.
                                it.warehouseIds?.contains(warehouse.warehouseId.toString()) ?: false
                            }
                        viewModel.warehouseSlots.value =
                            WarehouseWithSlots(warehouse, slots)
                    }
                }
            }
        }
}
