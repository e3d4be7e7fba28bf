/*
 * Implements five complaint-facing interfaces on top of ComplaintApi. Each method reads the
 * Authorization value from tokenProvider at call time and runs the request inside callApi, which
 * turns the outcome into a Resource. The submit calls keep only the message from BaseResponse, and
 * the image upload keeps only the returned urls list. The repository holds no state of its own, so
 * its methods can be called in any order.
 */
package app.help.complaint

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.helpandsupport.ComplaintReason
import com.melvotra.shop.helpandsupport.OrderComplaintRequest
import com.melvotra.shop.helpandsupport.TechComplaintRequest
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageMultiPartRequest

class ComplaintRepository(
    private val api: ComplaintApi,
    private val tokenProvider: TextProvider,
) : TechComplaintSubmitter,
    OrderComplaintRepository,
    ComplaintReasonRepository,
    ComplaintImageRepository,
    ComplaintReasonSource {

    override suspend fun fetchComplaintReason(): Resource<ComplaintReason> =
        callApi {
            // The token is read inside the callApi block, so it is fetched fresh on every call and
            // never cached here.
            api.getTechComplaintReasons(tokenProvider.getAuthorization())
        }

    override suspend fun submitTechComplaint(request: TechComplaintRequest): Resource<String?> =
        callApi {
            api.submitTechComplaint(
                token = tokenProvider.getAuthorization(),
                request = request,
            ).message
        }

    override suspend fun uploadComplaintImages(request: ComplaintImageMultiPartRequest): Resource<List<String>> =
        callApi {
            // A single request sends only request.file as one part. The resulting list is whatever
            // urls the server returns for that upload.
            api.uploadComplaintImage(
                token = tokenProvider.getAuthorization(),
                image = request.file
            ).urls
        }

    override suspend fun submitOrderComplaint(request: OrderComplaintRequest): Resource<String?> =
        callApi {
            // The submit call yields only the optional message. The rest of BaseResponse is
            // dropped before it reaches callers.
            api.submitOrderComplaints(
                token = tokenProvider.getAuthorization(),
                request = request
            ).message
        }

    override suspend fun fetchComplaintReasons(): Resource<List<ComplaintReason>> =
        callApi {
            api.getOrderComplaintReasons(tokenProvider.getAuthorization())
        }
}
