/*
 * Loads complaint reasons from techComplaintUseCase and passes each emitted resource through
 * handleResource. An empty list shows the generic message and posts Event(1) on messageData. Any
 * other list is stored in complaintItemsData, where submitComplaint later reads the selected
 * items.
 */
package app.helpandsupport.technicalcomplaint

import kotlinx.coroutines.flow.collectLatest
import app.warning2.Event
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel

suspend fun TechnicalComplaintViewModel.getSubReasons() {
  val itemsFlow = techComplaintUseCase.execute(1)

  // collectLatest cancels the handling of an earlier emission when a newer one arrives.
  itemsFlow.collectLatest { it ->
    handleResource(it) { items ->
      if ((items as List<TechnicalComplaintItem>).isEmpty()) {
        // Show error
        showMessage(
            resourceHandler.getString(R.string.generic_message)
        )
        messageData.postValue(Event(1))
      } else {
        complaintItemsData.value = items
        complaintItemsData.postValue(items)
      }
    }
  }
}
