/*
 * Suspend-style contract that fetches the complaint reasons and resumes the caller with a Resource
 * wrapping their list.
 */
package app.help.complaint;

import com.melvotra.shop.helpandsupport.ComplaintReason;

import app.wrappers.Resource;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ComplaintReasonRepository {
	Object fetchComplaintReasons(Continuation<? super Resource<? extends List<ComplaintReason>>>
											  param);
}
