/*
 * Suspend-style source of the version-two referral summary, wrapped in a Resource.
 */
package app.referral.ui;

import com.melvotra.shop.data.ReferralSummaryV2;

import kotlin.coroutines.Continuation;

import app.wrappers.Resource;

public interface ReferralSummaryV2Source {
    Object fetchReferralSummaryV2(Continuation<? super Resource<ReferralSummaryV2>> continuation);
}
