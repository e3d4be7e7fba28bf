/*
 * Shows the referral program screen and relays its view model's output to the UI. onCreateView
 * inflates the data-bound layout and hands the fragment-scoped view model to both the binding and
 * the rewards list adapter. It must run first, because the lateinit binding is used again in
 * onViewCreated. onViewCreated subscribes on the view's lifecycle to state, copy, error and
 * navigation LiveData. Each navigation value becomes a sheet, a nav action, a host-activity event
 * or a child dialog.
 */
package com.melvotra.shop.referral.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.databinding.ReferralProgramBinding4 as ReferralProgramBinding
import androidx.databinding.DataBindingUtil
import app.referral.program.HiltReferralFragment
import app.referral.program.ReferralProgramAdapter
import app.referral.program.ReferralProgramItemDecoration
import extensions.navigateFragment as navigateToDestination
import app.categories.DispatchingClickListener
import app.warning2.Event
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.referral.program.ReferralProgramViewModel.ReferralScreen
import app.rewards.ui.RewardsPolicySheet
import app.address.tasks.DispatchingObserver
import app.callback.CallbackDispatcher
import app.referral.ReferralBonusFragment

/**
 * This is the fragment for the referral program screen
 *
 *  @property viewModel An instance of [ReferralProgramViewModel] for handling view business logic
 */
class ReferralProgramFragment: HiltReferralFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The share of the program's referral (RewardsProgressFragment's claim button reaches it
    // through its parent fragments).
    fun onShareClick() = viewModel.shareReferralCode()


    /**
     * Scoped to this fragment, so the binding, the adapter and the share click all reach the same
     * instance.
     */
    private val viewModel: ReferralProgramViewModel by viewModels()
    /**
     * Scoped to the host activity, so values posted here reach the activity rather than this
     * fragment.
     */
    private val hostViewModel: HostActivityViewModel by activityViewModels()

    lateinit var binding: ReferralProgramBinding
    lateinit var adapter: ReferralProgramAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach-to-parent is false because the view is returned from this method and the fragment
        // framework attaches it.
        binding = DataBindingUtil
            .inflate<ReferralProgramBinding>(inflater, R.layout.fragment_referral_program, container, false)
            .apply { viewModel = this@ReferralProgramFragment.viewModel }
        adapter = ReferralProgramAdapter(this@ReferralProgramFragment.viewModel)
        binding.rewardsList.addItemDecoration(ReferralProgramItemDecoration())
        binding.rewardsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // while the view model lives on.
        viewModel.exposedState.observe(viewLifecycleOwner, CallbackDispatcher(this, 4))
        // The copied string is ignored, so the toast always shows the same fixed message.
        viewModel.copiedToClipboard.observe(viewLifecycleOwner, EventObserver<String> {
            Toast.makeText(requireContext(), R.string.referral_code_copied, Toast.LENGTH_SHORT).show()
        })
        viewModel.error.observe(viewLifecycleOwner, DispatchingObserver(this, 6))
        viewModel.exposedNavigationEvents.observe(viewLifecycleOwner, EventObserver<ReferralScreen> {
            when (it) {
                ReferralScreen.HowItWorks -> {
                    // Shown through the parent's fragment manager, not this fragment's child
                    // manager.
                    RewardsPolicySheet.show(parentFragmentManager, true)
                }
    
                ReferralScreen.ViewMyReferrals -> {
                    navigateToDestination(
                        ActionOnlyNavDirections(R.id.action_referralProgramFragment_to_myReferralsFragment),
                        null
                    )
                }
    
                ReferralScreen.Home -> {
                    // postValue hands the value to the main thread, where the host activity's
                    // observers of startDestinationEvent react to it.
                    hostViewModel.startDestinationEvent.postValue(Event(HostActivityViewModel.StartDestination.Home))
                }

                ReferralScreen.ReferralBonus -> {
                    // A new dialog instance is shown in the child manager under this tag each time
                    // the event arrives.
                    ReferralBonusFragment().show(childFragmentManager, "ReferralBonusFragment")
                }
            }
        })
        
        binding.shareButton.setOnClickListener(DispatchingClickListener(this, 3))
    }
}
