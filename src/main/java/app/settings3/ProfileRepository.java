/*
 * Profile and account data operations written as Kotlin suspend functions. Each takes a
 * continuation and returns either its Resource result or the coroutine suspension marker.
 * updateProfile and fetchCustomer yield a Customer, and the other three yield a BaseResponse
 * subtype.
 */
package app.settings3;

import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest;
import com.melvotra.shop.data.remote.response.BaseResponse;

import kotlin.coroutines.Continuation;

import app.network.Resource;

public interface ProfileRepository {
    Object updateProfile(ProfileUpdateRequest request, Continuation<? super Resource<Customer>> continuation);

    Object fetchSettings(Continuation<? super Resource<? extends BaseResponse>> continuation);

    Object fetchRewards(Continuation<? super Resource<? extends BaseResponse>> continuation);

    Object fetchPreferences(Continuation<? super Resource<? extends BaseResponse>> continuation);

    Object fetchCustomer(Continuation<? super Resource<Customer>> continuation);
}
