package referral.ui

import app.referral.ui.ReferralRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow block of [ReferralRewardsFlowSource]: one load of the referral summary, emitted as it
 * comes back (MyReferralViewModel's summary).
 */
class ReferralRewardsFlowBlock(
    private val source: ReferralRewardsFlowSource,
    completion: Continuation<Unit>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val repository: ReferralRepository = source.referralRepository
        collector.emit(repository.fetchReferralSummary())
    }
}
