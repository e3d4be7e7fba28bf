/*
 * Suspend-style call that sends a referral reminder with the given RemindParams and yields a
 * Resource of the response.
 */
package app.referral.ui;

import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.referral.v3.referrals.RemindParams;

import kotlin.coroutines.Continuation;

import app.wrappers.Resource;

public interface ReferralRemindApi {
    Object remindReferral(RemindParams r, Continuation<? super Resource<? extends BaseResponse>> cont);
}
