/*
 * Claims a voucher by fetching its reward by id, then either redeeming it or reporting the
 * failure; the class wraps that claim as a suspend block over a CoroutineScope.
 */
package app.rewards.ui

import app.network.Resource
import com.melvotra.shop.rewards.RewardsViewModel
import com.melvotra.shop.rewards.RewardsVoucher

suspend fun claimVoucher(viewModel: RewardsViewModel, voucher: RewardsVoucher) =
    viewModel.repository.getRewardById(voucher.id).let {
        // Only a Success result carries data to redeem; any other result is posted as an event
        // message instead.
        if (it is Resource.Success) viewModel.redeemVoucher(voucher, it.data)
        else viewModel.postEventMessage(it)
    }

// The claim as a coroutine block (RedeemVoucherBinding's redeem click launches it).
class ClaimVoucherCoroutine(
    private val viewModel: RewardsViewModel,
    private val voucher: RewardsVoucher,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        claimVoucher(viewModel, voucher)
    }
}
