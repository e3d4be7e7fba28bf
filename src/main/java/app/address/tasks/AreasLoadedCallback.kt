/*
 * Hands loaded warehouse coverage areas to the selection view model by wrapping them in an Event
 * on mutableAreas.
 */
package app.address.tasks

import app.warning2.Event
import com.melvotra.shop.address.AddressSelectionViewModel
import com.melvotra.shop.data.WareHouseLocationAreas

class AreasLoadedCallback(private val viewModel: AddressSelectionViewModel) : (WareHouseLocationAreas) -> Unit {

    override fun invoke(areas: WareHouseLocationAreas) {
        viewModel.mutableAreas.setValue(Event(areas))
    }
}
