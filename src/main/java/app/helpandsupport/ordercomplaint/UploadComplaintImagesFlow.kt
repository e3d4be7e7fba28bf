/*
 * Emits exactly one result per collect call: it asks the use case's repository to upload the held
 * multipart request and passes the returned Resource to the collector.
 */
package app.helpandsupport.ordercomplaint

import app.wrappers.Resource
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageMultiPartRequest
import kotlinx.coroutines.flow.FlowCollector

class UploadComplaintImagesFlow(
    private val useCase: UploadComplaintImageUseCase,
    private val request: ComplaintImageMultiPartRequest
) {
    suspend fun collect(collector: FlowCollector<Resource<List<String>>>) {
        collector.emit(useCase.repository.uploadComplaintImages(request))
    }
}
