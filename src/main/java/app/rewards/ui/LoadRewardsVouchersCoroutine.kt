/*
 * Reloads the voucher list and decorates each voucher for display against the user's current
 * reward total. The loading flag is posted true first and false on both the error and the success
 * path. The class wraps the load as a suspend block over a CoroutineScope.
 */
package app.rewards.ui

import app.network.Resource
import app.network.valueOrDefault
import app.shop.support.Utils
import com.melvotra.shop.rewards.RewardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadRewardsVouchers(viewModel: RewardsViewModel) {
    viewModel.mutableLoading.postValue(true)
    viewModel.repository
        .getVouchers()
        .let { result ->
            if (result !is Resource.Success && result !is Resource.Empty) {
                viewModel.mutableVouchers.postValue(emptyList())
                viewModel.postEventMessage(result)
                viewModel.mutableLoading.postValue(false)
                return
            }
            viewModel.mutableVouchers.postValue(
                result.valueOrDefault(emptyList()).map { voucher ->
                    voucher.pointsString =
                        Utils.formatAmount(
                            viewModel.currencyManager,
                            voucher.points,
                            viewModel.inMemoryCache.config.decimalPlaces
                        )
                    voucher.formattedNumberWithCurrency = viewModel.currencyManager.formatDouble(
                        voucher.earnedALC.alc,
                        false
                    )

                    // checkNotNull throws IllegalStateException when no rewards value has been set
                    // yet, so the rewards must be loaded before this runs.
                    val userRewardPoints = checkNotNull(viewModel.rewards.value).total
                    voucher.isUnLocked = voucher.points <= userRewardPoints
                    // This goes negative once the user holds more points than the voucher costs,
                    // e.g. 500 - 800 = -300.
                    voucher.morePoints = voucher.points - userRewardPoints
                    // E.g. 250 of 1000 points gives 25; a zero-point voucher shows 100; nothing
                    // caps the value, so 1500 of 1000 gives 150.
                    voucher.progress =
                        if (voucher.points > 0) (userRewardPoints * 1.0 / voucher.points * 100).toInt() else 100
                    voucher.formattedRewardPints =
                        Utils.formatAmount(
                            viewModel.currencyManager,
                            voucher.morePoints,
                            viewModel.inMemoryCache.config.decimalPlaces
                        )
                    voucher
                }
            )
            viewModel.mutableLoading.postValue(false)
        }
}

// The voucher reload as a coroutine block (VoucherDetailFragment's rewards observer launches it).
class LoadRewardsVouchersCoroutine(private val viewModel: RewardsViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRewardsVouchers(viewModel)
}
