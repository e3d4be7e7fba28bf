package app.referral.ui;

import com.melvotra.shop.referral.v3.data.ReferralBonus;

import app.coroutines.Continuation2;

import app.wrappers.Resource;

/**
 * Fetches the referral bonus, delivering a Resource-wrapped result through the continuation.
 */
public interface ReferralBonusSource {
    Object fetchReferralBonus2(Continuation2<? super Resource<ReferralBonus>> continuation);
}
