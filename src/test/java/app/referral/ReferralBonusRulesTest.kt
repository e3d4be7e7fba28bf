/*
 * Runs ReactiveQuery over a proxied ReferralRepository whose fetchReferralBonus returns a fixed
 * Resource, with Dispatchers.Unconfined so the flow runs on the test's own thread. Collecting the
 * invoked query gives Loading and then one result. The result is either a Success whose model has
 * rows for the known bonus types in input order, or an Error whose message replaces the
 * repository's.
 */
package app.referral

import app.referral.ui.ReferralRepository
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.referral.v3.data.ReferralBonus
import com.melvotra.shop.referral.v3.data.ReferralBonus.Bonus.BonusType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The referral bonus screen's rows: one per known bonus type, with that type's description. */
class ReferralBonusRulesTest {
    /**
     * Any repository method other than fetchReferralBonus throws, so the test fails if the query
     * calls anything else.
     */
    private fun useCase(answer: Resource<ReferralBonus>) = ReactiveQuery(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReferralRepository::class.java)) { _, method, _ ->
            if (method.name == "fetchReferralBonus") answer else error("unused")
        } as ReferralRepository,
        Dispatchers.Unconfined
    )

    @Test
    fun knownBonusesBecomeRowsAndAFailedLoadBecomesTheScreensError() = runBlocking {
        val bonus = ReferralBonus(false, 300.0, "PKR", 0, 0, listOf(
            ReferralBonus.Bonus(10, BonusType.TOTAL_ORDER, 100.0, true, 10.0),
            ReferralBonus.Bonus(5000, BonusType.TOTAL_SPENT, 100.0, false, 1200.0),
            ReferralBonus.Bonus(1, BonusType.UNKNOWN, 50.0, false, 0.0),
            ReferralBonus.Bonus(5, BonusType.ALLOWED_CATEGORIES, 100.0, false, 2.0)))

        // useCase(...) builds the query and (Unit) invokes it; toList waits until the flow
        // completes.
        val states = useCase(Resource.Success(bonus))(Unit).toList()
        assertEquals(Resource.Loading, states[0])
        val model = (states[1] as Resource.Success).data
        assertEquals("300.0", model.reward)
        // The UNKNOWN bonus is dropped, so four bonuses give three rows, keeping the order of the
        // 10 orders, 5000 spent and 5 categories bonuses.
        assertEquals(listOf(R.string.referral_bonus_completed_ten_purchases, R.string.referral_bonus_referral_spent,
            R.string.referral_bonus_shopped_five_categories), model.bonuses.map { it.descriptionResId })
        assertEquals(listOf(10, 5000, 5), model.bonuses.map { it.value })
        // completed follows each bonus's own flag, which is true only for the first.
        assertTrue(model.bonuses[0].completed)

        val failed = useCase(Resource.Error(IllegalStateException("offline")))(Unit).toList()
        // The repository's "offline" message is replaced by a fixed one for the screen.
        assertEquals("Unable to load referral bonus", (failed[1] as Resource.Error).exception.message)
    }
}
