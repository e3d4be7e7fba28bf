/*
 * Shows a referral rewards progress screen whose layout comes from data handed over in a fragment
 * result. When the result arrives, the referral status and two availability flags decide which of
 * the progress section, the referral container and the header is visible. In the super referral
 * cases they also set the view model's superReferralActive flag and start the first rewards load.
 * The rewards list pages through a LoadMoreListener driven by the view model's error and empty
 * streams.
 */
package com.melvotra.shop.referral.rewardsinprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvotra.shop.referral.program.ReferralProgramFragment
import app.databinding.RewardsProgressBinding
import app.warning2.EventObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.referral.program.ReferralProgramUiModel
import app.rewards.BaseHiltFragment
import app.rewards.LoadFirstRewardsCoroutine
import app.rewards.LoadMoreListener
import app.rewards.RewardProgressAdapter
import app.rewards.ToastMessageHandler

class RewardsProgressFragment : BaseHiltFragment() {
    companion object {
        const val defaultCode = 0
    }


    val viewModel: RewardsProgressViewModel by viewModels()

    /**
     * These hold defaults until the fragment result arrives and are overwritten each time it does.
     */
    private var status = ReferralProgramUiModel.ReferralStatus.Applicable
    private var totalCount = 0
    private var requiredCount = 0
    private var superReferralSpentLimit = ""
    lateinit var binding: RewardsProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardsProgressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.progressState = RewardProgressAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener fires each time a result is set under this request key, which is also the
        // bundle key for the status. The status must be the name of a ReferralStatus constant or
        // valueOf throws, and each cast throws if its key is missing or holds another type.
        setFragmentResultListener("arg_status_abc") { _, bundle ->
            this.status = ReferralProgramUiModel.ReferralStatus.valueOf(bundle.get("arg_status_abc").toString())
            totalCount = bundle.get("arg_total_abc") as Int
            requiredCount = bundle.get("arg_required_abc") as Int
            val isNewReferralAvailable = bundle.get("arg_is_no_any_user_referred") as Boolean
            val isSuperReferralAvailable = bundle.get("arg_any_super_referral_available") as Boolean
            superReferralSpentLimit = bundle.get("arg_super_referral_spent_limit") as String
            binding.label = superReferralSpentLimit
            binding.currentPoints = totalCount
            binding.targetPoints = requiredCount
            // Example: Applicable with both flags true takes the first inner branch, because the
            // new-referral check comes first, and shows only the container with the claim button
            // enabled; Greylisted in the same case shows it disabled. Statuses other than these
            // three leave visibility unchanged.
            when (status) {
                ReferralProgramUiModel.ReferralStatus.Applicable, ReferralProgramUiModel.ReferralStatus.Greylisted -> {
                    when {
                        isNewReferralAvailable -> {
                            binding.progressBinding.root.isVisible = false
                            binding.header.root.isVisible = false
                            binding.container.isVisible = true
                            binding.claimButton.isEnabled = status != ReferralProgramUiModel.ReferralStatus.Greylisted
                        }
                        // Here all three sections stay hidden, unlike the NotApplicable case,
                        // which shows the progress section. The load runs in viewModelScope, so it
                        // lasts until the view model is cleared rather than ending with this view.
                        isSuperReferralAvailable -> {

                            binding.progressBinding.root.isVisible = false
                            binding.container.isVisible = false
                            binding.header.root.isVisible = false

                            viewModel.superReferralActive = true
                            viewModel.viewModelScope.launch(block = LoadFirstRewardsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                        }
                        else -> {
                            binding.progressBinding.root.isVisible = false
                            binding.container.isVisible = false
                            binding.header.root.isVisible = true
                        }
                    }
                }
                ReferralProgramUiModel.ReferralStatus.NotApplicable -> {
                    when {
                        isNewReferralAvailable -> {
                            binding.progressBinding.root.isVisible = false
                            binding.container.isVisible = true
                            binding.header.root.isVisible = false
                        }
                        isSuperReferralAvailable -> {

                            binding.container.isVisible = false
                            binding.header.root.isVisible = false
                            binding.progressBinding.root.isVisible = true

                            viewModel.superReferralActive = false
                            viewModel.viewModelScope.launch(block = LoadFirstRewardsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                        }
                        else -> {
                            binding.progressBinding.root.isVisible = false
                            binding.container.isVisible = false
                            binding.header.root.isVisible = true
                        }
                    }

                }
                else -> {
                }
            }
        }
        // Any emitted navigation value pops the parent manager's back stack.
        viewModel.navigation.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }

        val rvLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rewardsList.apply {
            layoutManager = rvLayoutManager
        }
        val scrollListener = LoadMoreListener(rvLayoutManager, this@RewardsProgressFragment)

        binding.rewardsList.addOnScrollListener(scrollListener)

        // An error only clears the listener's isLoading flag, while each empty value is copied
        // into isLastPage, false as well as true.
        viewModel.error.observe(viewLifecycleOwner) { scrollListener.isLoading = false }
        viewModel.empty.observe(viewLifecycleOwner) { scrollListener.isLastPage = it }
        // This works only when the fourth parent up is a ReferralProgramFragment;
        // requireParentFragment throws if a level has no parent, and the cast throws on any other
        // type.
        binding.claimButton.setOnClickListener {
            (requireParentFragment().requireParentFragment().requireParentFragment().requireParentFragment() as ReferralProgramFragment).onShareClick()
        }
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ToastMessageHandler(this)))

    }
}
