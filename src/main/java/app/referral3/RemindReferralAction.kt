/*
 * Runs a referee reminder as a suspend function of a CoroutineScope: it turns loading on, collects
 * the use case's flow for refereeId, and for each result the block receives turns loading off and
 * shows the message.
 */
package app.referral3

import app.flow.collectSuspend
import app.wrappers.getOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.melvotra.shop.referral.v3.referrals.RemindParams
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel

class RemindReferralAction(
    private val viewModel: ReferralV3ViewModel,
    private val refereeId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored, so this builds the same action as the primary
     * constructor.
     */
    constructor(viewModel: ReferralV3ViewModel, refereeId: Int, completion: Continuation<Unit>?) : this(viewModel, refereeId)

    /**
     * The scope is unused; invoking simply runs the reminder.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.setLoading(true)
        collectSuspend(viewModel.remindUseCase.execute(RemindParams(refereeId))) { result ->
            viewModel.setLoading(false)
            viewModel.handleResult(result) {
                result.getOrNull()?.let { message ->
                    viewModel.showRemindResult(message)
                }
            }
        }
    }

}
