/*
 * Converts a referral summary's two counts into display strings.
 */
package com.melvotra.shop.referral.myreferrals

import androidx.arch.core.util.Function
import app.shop.model.ReferralSummaryUIModel
import com.melvotra.shop.data.ReferralSummary

class ReferralSummaryMapper : Function<ReferralSummary, ReferralSummaryUIModel> {

    /**
     * A null input gives the text "null" for both fields.
     */
    override fun apply(input: ReferralSummary?) = ReferralSummaryUIModel(
        input?.accountsCreated.toString(),
        input?.purchasesMade.toString()
    )
}
