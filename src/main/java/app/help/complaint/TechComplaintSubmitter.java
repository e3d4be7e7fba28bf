/*
 * Contract that sends a technical complaint request and resumes its Continuation with a Resource
 * holding a String.
 */
package app.help.complaint;

import com.melvotra.shop.helpandsupport.TechComplaintRequest;

import app.wrappers.Resource;

import kotlin.coroutines.Continuation;

public interface TechComplaintSubmitter {
    Object submitTechComplaint(TechComplaintRequest request, Continuation<? super Resource<String>> continuation);
}
