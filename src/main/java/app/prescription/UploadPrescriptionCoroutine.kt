/*
 * Uploads one file part. Through handleResult, it records the first returned URL with its file
 * name in pendingRequests and posts the file name as an event.
 */
package app.prescription

import app.network.Resource
import app.warning2.Event

import com.melvotra.shop.prescription.PrescriptionMultiPartRequest
import com.melvotra.shop.prescription.PrescriptionResponseURL
import com.melvotra.shop.prescription.PrescriptionViewModel

import okhttp3.MultipartBody

suspend fun uploadPrescription(viewModel: PrescriptionViewModel,file: MultipartBody.Part,fileName: String){
    viewModel.setLoading(true)
    val request=PrescriptionMultiPartRequest(file)

    val response=viewModel.repository.uploadPrescription(request)
    // The block casts response to Success and reads urls[0], so it needs a success with at least
    // one URL.
    viewModel.handleResult(response) { _ ->
        viewModel.pendingRequests.add(
            PrescriptionUrlWithPath(
                (response as Resource.Success<PrescriptionResponseURL>).data.urls.get(0),
                fileName
            )
        )
        viewModel.errorMessagesView.postValue(Event(fileName))
    }
}
