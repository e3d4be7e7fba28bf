package app.rewards.ui

import app.network.Resource
import com.melvotra.shop.rewards.RewardsViewModel
import com.melvotra.shop.rewards.RewardsVoucher

suspend fun claimVoucher(viewModel: RewardsViewModel, voucher: RewardsVoucher) =
    viewModel.repository.getRewardById(voucher.id).let {
        // Redeems only after the reward lookup succeeds. Any other Resource result is posted as an
        // event message.
        if (it is Resource.Success) viewModel.redeemVoucher(voucher, it.data)
        else viewModel.postEventMessage(it)
    }
