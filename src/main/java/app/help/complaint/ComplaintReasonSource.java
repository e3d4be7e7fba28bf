/*
 * Contract for loading complaint reasons as a Resource, resumed through a Kotlin Continuation.
 */
package app.help.complaint;

import com.melvotra.shop.helpandsupport.ComplaintReason;

import app.wrappers.Resource;

import kotlin.coroutines.Continuation;

public interface ComplaintReasonSource {
    Object fetchComplaintReason(Continuation<? super Resource<ComplaintReason>> continuation);
}
