/*
 * Suspend-style source of the referral bonus, returning the result wrapped in a Resource.
 */
package app.referral.ui;

import com.melvotra.shop.referral.v3.data.ReferralBonus;

import kotlin.coroutines.Continuation;

import app.wrappers.Resource;

public interface ReferralBonusSource {
    Object fetchReferralBonus(Continuation<? super Resource<ReferralBonus>> continuation);
}
