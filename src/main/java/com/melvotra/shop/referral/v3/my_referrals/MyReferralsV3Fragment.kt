/*
 * Shows the user's referrals. It binds the view model, attaches observers for the toast, summary,
 * navigation and loading streams, then starts a summary fetch in the view model's coroutine scope.
 * The reward status arrives as a fragment result holding the status, total and required values.
 * These are kept in fields so that updateRewardStatus can redraw the status block and the subtitle
 * whenever a result arrives or the view is rebuilt.
 */
package com.melvotra.shop.referral.v3.my_referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.R
import app.warning2.EventObserver
import app.databinding.MyReferralsV3Binding
import extensions.listenForResult
import kotlinx.coroutines.launch
import app.referral.program.ReferralProgramUiModel
import app.referral2.BaseHiltFragment
import app.referral2.ReferralCodeCopiedHandler
import app.referral2.ReferralSummaryFetchContinuation
import app.referral2.ReferralsNavigationHandler
import app.referral2.SuperReferralsNavigationHandler
import app.categories.DispatchingCallback as SummaryObserver
import app.host.ObserverDispatcher as UiStateObserver

class MyReferralsV3Fragment : BaseHiltFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: MyReferralsV3ViewModel by viewModels()
    lateinit var binding: MyReferralsV3Binding

    /**
     * Stays null until the first result arrives, and updateRewardStatus does nothing while it is
     * null.
     */
    @JvmField var status: ReferralProgramUiModel.ReferralStatus? = null
    /**
     * These counts reach the binding only when the status ordinal is 1.
     */
    var total = 0
    var required = 0

    fun updateRewardStatus() {
        // A local copy lets the null check smart-cast the mutable field.
        val status = status
        if (status != null) {
            val title: String
            // Ordinal 1 is the still locked reward; ordinals 0 and 4 mean the reward was won.
            when (status.ordinal) {
                1 -> {
                    // For example, ordinal 1 with total 2 and required 5 shows the block bound to
                    // 2 and 5.
                    binding.statusLayout.root.visibility = View.VISIBLE
                    binding.total = total
                    binding.required = required
                    title = viewModel.resourceHandler.getString(R.string.you_will_win_after_unlocking)
                }
                0, 4 -> {
                    // The block is hidden, but the binding keeps whatever total and required it
                    // held before.
                    binding.statusLayout.root.visibility = View.GONE
                    title = viewModel.resourceHandler.getString(R.string.you_have_won_title)
                }
                else -> return
            }
            // Reached only for ordinals 0, 1 and 4. Any other ordinal returns earlier and leaves
            // both the subtitle and the block unchanged.
            binding.setSubtitle(title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyReferralsV3Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Starts at 0 so the layout has a value before any result arrives.
        binding.total = 0
        // Stored after inflation because binding is lateinit. updateRewardStatus must not run
        // before this, and it is only called from onViewCreated and the result listener.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arg_status is read with toString and valueOf, so a missing key or an unknown name
        // throws. The Int casts also throw if a value is missing or is not an Int.
        listenForResult("arg_status") { _, bundle ->
            status = ReferralProgramUiModel.ReferralStatus.valueOf(bundle.get("arg_status").toString())
            total = bundle.get("arg_total") as Int
            required = bundle.get("arg_required") as Int
            updateRewardStatus()
        }
        // The fields outlive a view rebuild while the fragment instance is kept, so this call
        // redraws the fresh binding. On a first creation it does nothing because status is still
        // null.
        updateRewardStatus()

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ReferralCodeCopiedHandler(this)))
        viewModel.referralsStateData.observe(viewLifecycleOwner, SummaryObserver(this, 3))
        viewModel.message.observe(viewLifecycleOwner, EventObserver(ReferralsNavigationHandler(this)))
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(SuperReferralsNavigationHandler(this)))
        viewModel.uiState.observe(viewLifecycleOwner, UiStateObserver(this, 1))

        val model = viewModel
        // Runs in viewModelScope, so the fetch continues past view teardown and stops only when
        // the view model is cleared. A new fetch starts every time the view is created.
        model.viewModelScope.launch {
            ReferralSummaryFetchContinuation(model).fetchReferralSummary()
        }
    }
}
