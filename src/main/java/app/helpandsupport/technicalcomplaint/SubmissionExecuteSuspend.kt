/*
 * Submits a complaint request through the repository. It emits either a Resource.Success carrying
 * the returned string or the non-success resource unchanged.
 */
package app.helpandsupport.technicalcomplaint

import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.helpandsupport.TechComplaintRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun SubmitTechComplaintUseCase.submissionExecute(
  collector: FlowCollector<Resource<String>>,
  params: TechComplaintRequest
) {
  val resource = repository.submitTechComplaint(params)
  if (resource.isSuccess()) {
    val successfulResource = resource.getOrNull()!!

    collector.emit(
        Resource.Success(successfulResource)
    )
  } else {
    collector.emit(resource)
  }
}
