package app.referral.ui;

import com.melvotra.shop.data.ReferralSummaryV2;

import app.coroutines.Continuation2;

import app.wrappers.Resource;

/**
 * Fetches the v2 referral summary, delivered as a Resource through the continuation.
 */
public interface ReferralSummaryV2Source {
    Object fetchReferralSummaryV2(Continuation2<? super Resource<ReferralSummaryV2>> continuation);
}
