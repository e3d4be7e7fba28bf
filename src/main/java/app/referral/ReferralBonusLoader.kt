/*
 * Turns the stored referral bonus into a UI model and reports progress through a flow collector.
 * It emits Loading first, then a Success holding the referrer award text and the mapped bonuses,
 * or an Error. Each known bonus type is paired with its own string resource, and bonuses of type
 * UNKNOWN are dropped.
 */
package app.referral

import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.referral.v3.data.ReferralBonus
import kotlinx.coroutines.flow.FlowCollector

class ReferralBonusLoader(private val useCase: ReactiveQuery) {
    /**
     * Emits two values, Loading and then Success or Error; if the fetch throws, the exception
     * reaches the collector after Loading.
     */
    suspend fun execute(collector: FlowCollector<Resource<ReferralBonusUiModel>>) {
        collector.emit(Resource.Loading)
        val referralBonusResource = useCase.database.fetchReferralBonus()
        // Any result other than Success becomes this generic Error, so the database's own cause is
        // not passed on.
        if (referralBonusResource is Resource.Success) {
            val referralBonus = referralBonusResource.data
            val referralBonuses = ArrayList<ReferralBonusUiModel.Bonus>()
            val listBonuses = referralBonus.bonuses
            // Keeps the source order; with three bonuses of which one is UNKNOWN, the list ends up
            // with two items.
            for (item2 in listBonuses) {
                val converted = when (item2.type) {
                    ReferralBonus.Bonus.BonusType.TOTAL_ORDER -> ReferralBonusUiModel.Bonus(
                        item2.value,
                        item2.alcCredit.toString(),
                        item2.completed,
                        R.string.referral_bonus_completed_ten_purchases
                    )
                    ReferralBonus.Bonus.BonusType.TOTAL_SPENT -> ReferralBonusUiModel.Bonus(
                        item2.value,
                        item2.alcCredit.toString(),
                        item2.completed,
                        R.string.referral_bonus_referral_spent
                    )
                    ReferralBonus.Bonus.BonusType.ALLOWED_CATEGORIES -> ReferralBonusUiModel.Bonus(
                        item2.value,
                        item2.alcCredit.toString(),
                        item2.completed,
                        R.string.referral_bonus_shopped_five_categories
                    )
                    ReferralBonus.Bonus.BonusType.UNKNOWN -> null
                }
                // The null from UNKNOWN is skipped here rather than added.
                converted?.let { referralBonuses.add(it) }
            }
            // The award is shown through plain toString, with no currency or number formatting.
            val referralAwardFormat = referralBonus.referrerAward.toString()
            collector.emit(Resource.Success(ReferralBonusUiModel(referralAwardFormat, referralBonuses)))
        } else {
            collector.emit(Resource.Error(IllegalStateException("Unable to load referral bonus")))
        }
    }
}
