/*
 * Use case for uploading complaint images. execute casts its argument to a
 * ComplaintImageMultiPartRequest and returns a cold Flow of Resource<List<String>>. The flow's
 * body is an UploadComplaintImagesFlow built from this use case, which gives it access to
 * repository, and the request. Nothing runs until the flow is collected; the dispatcher is passed
 * on to CoroutineFlowBase.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageMultiPartRequest;

import app.help.complaint.ComplaintImageRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import java.util.List;

public final class UploadComplaintImageUseCase extends CoroutineFlowBase<Object, Resource<List<String>>> {
    public final ComplaintImageRepository repository;

    public UploadComplaintImageUseCase(ComplaintImageRepository complaintImageRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        this.repository = complaintImageRepository;
    }

    @Override
    public final Flow<Resource<List<String>>> execute(Object obj) {
        // Any argument of another type fails here with ClassCastException.
        ComplaintImageMultiPartRequest complaintImageMultiPartRequest = (ComplaintImageMultiPartRequest) obj;
        UploadComplaintImagesFlow block = new UploadComplaintImagesFlow(this, complaintImageMultiPartRequest);
        // The block is built once per execute call, so each collection of the returned flow calls
        // collect on that same block.
        return FlowKt.flow((collector, continuation) -> block.collect((FlowCollector) collector, (Continuation) continuation));
    }
}
