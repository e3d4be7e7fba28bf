package app.referral.ui;

import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.referral.v3.referrals.RemindParams;

import app.coroutines.Continuation2;

import app.wrappers.Resource;

/**
 * Sends a reminder for the given referral. The outcome arrives as a Resource of BaseResponse.
 */
public interface ReferralRemindApi {
    Object remindReferral(RemindParams r, Continuation2<? super Resource<? extends BaseResponse>> cont);
}
