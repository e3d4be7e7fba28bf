/*
 * Suspend-style contract, as seen from Java, that uploads complaint images in one multipart
 * request and resumes the caller with a Resource holding a list of strings.
 */
package app.help.complaint;

import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintImageMultiPartRequest;

import app.wrappers.Resource;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ComplaintImageRepository {
	Object uploadComplaintImages(ComplaintImageMultiPartRequest param,
											  Continuation<? super Resource<? extends List<String>>> param2
	);
}
