/*
 * Inflates the referrals screen and binds it to MyReferralViewModel with two list adapters. Once
 * the view exists, it routes the view model's toast, open and share events to toast and navigation
 * handlers.
 */
package com.melvotra.shop.referral.myreferrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.MyReferralsBinding
import referral.ui.BaseMyReferralsFragment
import referral.ui.NavigateToRewardsProgress
import referral.ui.NavigateToSocialRewards
import referral.ui.ShowToastLambda
import app.referral.ui2.ReferralAdapter
import app.rewards.RewardProgressAdapter
import app.warning2.EventObserver

class MyReferralsFragment : BaseMyReferralsFragment() {

    private val viewModel: MyReferralViewModel by viewModels()
    private lateinit var binding: MyReferralsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyReferralsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.programState = ReferralAdapter()
        binding.referralList = RewardProgressAdapter()
        // Tying bound LiveData to the view lifecycle stops layout updates once the view is
        // destroyed, and executePendingBindings applies current values before the view is
        // returned.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(ShowToastLambda(this)))
        viewModel.openEvents.observe(viewLifecycleOwner, EventObserver(NavigateToRewardsProgress(this)))
        viewModel.shareEvents.observe(viewLifecycleOwner, EventObserver(NavigateToSocialRewards(this)))
    }
}
