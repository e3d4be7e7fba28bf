/*
 * Shows the refer-a-friend screen. It inflates the binding with the view model, logs an event and
 * subscribes separate handler classes to the view model's click and navigation streams. Benefits
 * navigation opens a policy sheet or a bonus dialog, or sends the host activity to Home, and web
 * view events open WebViewActivity. showReferralProgram fills the reward card. renderProgress and
 * the viewModel() and analytics() accessors let the outside observer and handler classes reach
 * this fragment's view model and drawing code.
 */
package com.melvotra.shop.referral.v3.refer_a_friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.referral.ReferralBonusFragment
import com.melvotra.shop.R
import com.melvotra.shop.data.Referral
import com.melvotra.shop.main.HostActivityViewModel
import com.melvotra.shop.ui.common.WebViewActivity
import app.warning2.Event
import app.warning2.EventObserver
import app.databinding.ReferAFriendV3Binding
import app.help.complaint.LiveDataObserver2
import app.rewards.ui.RewardsPolicySheet
import app.referral.program.ReferralProgramUiModel
import app.referral.ui4.HiltFragment
import app.referral.ui4.HowItWorksClickHandler
import app.referral.ui4.IncreaseRewardsClickHandler as ReferralsEventHandler
import app.referral.ui4.ShareCodeClickHandler
import app.referral.ui4.HomeNavigationHandler as SuperReferralsEventHandler
import app.referral.ui4.ViewReferralsHandler
import app.address.tasks.ScreenObserver

class ReferAFriendV3Fragment : HiltFragment() {

    private val viewModel: ReferAFriendV3ViewModel by viewModels()
    /**
     * Scoped to the activity, so a start destination set here is seen by the host's own observers.
     */
    private val hostViewModel: HostActivityViewModel by activityViewModels()
    lateinit var binding: ReferAFriendV3Binding

    companion object ReferAFriendFragmentCompanion {
        /**
         * Gives Java callers a field that refers to the companion object itself.
         */
        @JvmField val companion = this

        /**
         * A static field, so a single value is shared by every instance and survives the fragment
         * being recreated within the same process.
         */
        @JvmField var selectedReferral: Referral? = null
    }

    // The names the click handlers (analytics, viewModel) and ScreenObserver (renderProgress) use.
    fun viewModel(): ReferAFriendV3ViewModel = viewModel

    /**
     * Returns the same view model as viewModel(), so analytics calls go through the view model.
     */
    fun analytics(): ReferAFriendV3ViewModel = viewModel

    fun renderProgress(uiModel: ReferralProgramUiModel) = showReferralProgram(uiModel)

    fun showReferralProgram(uiModel: ReferralProgramUiModel) {
        // The format arguments are passed in order: currency symbol first, then the bonus amount.
        val winAmount = resources.getString(R.string.win_amount_txt, uiModel.currencySymbol, uiModel.referralBonus)
        // The reward layout becomes visible only here, and this needs the binding, so it must run
        // after onCreateView.
        binding.rewardLayout.visibility = View.VISIBLE
        binding.titleText.text = uiModel.title
        binding.winAmountText.text = winAmount
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferAFriendV3Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the view is created, including when the fragment returns from the back
        // stack.
        viewModel.logEvent("Clicked_View_Referrals")

        viewModel.howItWorksEvent.observe(viewLifecycleOwner, EventObserver(HowItWorksClickHandler(this)))

        viewModel.shareCodeEvent.observe(viewLifecycleOwner, EventObserver(ShareCodeClickHandler(this)))

        viewModel.viewReferralsEvent.observe(viewLifecycleOwner, EventObserver(ViewReferralsHandler(this)))

        viewModel.referralsEvent.observe(viewLifecycleOwner, EventObserver(ReferralsEventHandler(this)))
        viewModel.superReferralsEvent.observe(viewLifecycleOwner, EventObserver(SuperReferralsEventHandler(this)))

        viewModel.screenState.observe(viewLifecycleOwner, ScreenObserver(this, 2))

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            // The event's payload is ignored and a fixed string resource is shown instead.
            Toast.makeText(requireContext(), R.string.referral_code_copied, Toast.LENGTH_SHORT).show()
        })

        viewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver2(this, 6))

        viewModel.benefitsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Any BenefitsNavigationEvent other than the three below is ignored.
            when(it) {
                ReferAFriendV3ViewModel.BenefitsNavigationEvent.Benefits ->
                    RewardsPolicySheet.show(parentFragmentManager, true)
                ReferAFriendV3ViewModel.BenefitsNavigationEvent.Bonus -> {
                    // A new instance is created for each event. It is added to the child manager,
                    // so it follows this fragment's lifecycle.
                    val fragment = ReferralBonusFragment()
                    fragment.show(childFragmentManager, "ReferralBonusFragment")
                }
                ReferAFriendV3ViewModel.BenefitsNavigationEvent.Split -> {
                    // Wrapped in an Event before being set on the shared host view model.
                    hostViewModel.startDestinationEvent.value =
                        Event(HostActivityViewModel.StartDestination.Home)
                }
                else -> {}
            }
        })
        viewModel.webViewEvent.observe(viewLifecycleOwner, EventObserver {
            // The event payload is passed unchanged to createIntent along with the current
            // context.
            startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    it
                )
            )
        })
    }
}
