/*
 * Validates and sends the user's complaint, returning early with a message unless an item is
 * selected and complaintText is non-empty. It then collects the submission flow, shows the
 * returned string on success, and logs the description.
 */
package app.helpandsupport.technicalcomplaint

import kotlinx.coroutines.flow.collectLatest
import app.warning2.Event
import app.wrappers.getOrNull
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.TechComplaintRequest
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintViewModel

suspend fun TechnicalComplaintViewModel.submitComplaint() {
  // This is null when no reasons have been loaded yet, and it then takes the same "select a
  // reason" path as an empty selection.
  val selectedItems = complaintItemsData.value?.filter { it.isSelected }

  val request: TechComplaintRequest

  if (selectedItems == null || selectedItems.isEmpty()) {
    showMessage(
        resourceHandler.getString(R.string.select_any_reason_for_complaint)
    )
    return
  } else {
    if (complaintText.isNullOrEmpty()) {
      showMessage(
          resourceHandler.getString(R.string.issue_details_is_empty)
      )
      return
    } else {
      request = TechComplaintRequest(
          complaintText, selectedItems.map { it.id }
      )
    }
  }

  // Loading is set only after validation, so the early returns leave it untouched.
  setLoading(true)

  submitComplaintUseCase.execute(request).collectLatest { resource ->
    handleResource(resource) {
      // Show the success message
      showMessage(
          resource.getOrNull() as String
      )
      messageData.postValue(Event(1))
    }
  }

  // This runs only after the submission flow completes, because collectLatest suspends until then.
  eventLogger.showProgress(request.description, null)
}
