package app.rewards.ui

import app.databinding.RewardsListBinding
import com.melvotra.shop.rewards.RewardsViewModel

// The layout variables as RewardsTransactionFragment sets them (the binding holds only setters).
var RewardsListBinding.viewModel: RewardsViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var RewardsListBinding.page: RewardsTransactionAdapter?
    get() = mPage
    set(value) = setPage(value)
