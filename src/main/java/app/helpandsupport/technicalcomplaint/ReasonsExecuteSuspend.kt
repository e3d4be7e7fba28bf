/*
 * Fetches complaint reasons from the repository and emits them into the collector. On success,
 * each sub-reason's id and title become a TechnicalComplaintItem in a Resource.Success list; a
 * non-success resource is emitted unchanged.
 */
package app.helpandsupport.technicalcomplaint

import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem
import kotlinx.coroutines.flow.FlowCollector

suspend fun CityListUseCase.reasonsExecute(collector: FlowCollector<Resource<*>>) {
  val resource = repository.fetchComplaintReason()
  if (resource.isSuccess()) {
    val complaintList = mutableListOf<TechnicalComplaintItem>()
    // The !! relies on getOrNull returning data whenever isSuccess is true.
    val successfulResource = resource.getOrNull()!!

    val complaints = successfulResource.complainSubReasons.map {
      TechnicalComplaintItem(it.id, it.title)
    }

    complaintList.addAll(complaints.toList())
    collector.emit(
        Resource.Success(complaintList)
    )
  } else {
    collector.emit(resource)
  }
}
