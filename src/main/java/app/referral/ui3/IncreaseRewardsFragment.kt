/*
 * Shows the referral bonus screen in a bottom sheet dialog backed by IncreaseRewardsViewModel. The
 * view binding gets the view model and the view's lifecycle owner. The view model's toast,
 * dismiss, bonus-loaded and callback events are wired to their handlers. Loading then starts in
 * the view model's scope. Each loaded bonus is posted as an event and formatted into the current
 * bonus text the layout observes.
 */
package app.referral.ui3

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.callback.CallbackDispatcher
import app.databinding.ReferralBonusBinding
import app.warning2.Event
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.referral.v3.data.ReferralBonus
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IncreaseRewardsFragment : HiltComponentFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }


    val viewModel by viewModels<IncreaseRewardsViewModel>()
    lateinit var binding: ReferralBonusBinding

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        // Inflating without attaching to the parent leaves it to the fragment to add the returned
        // root to the container.
        binding = ReferralBonusBinding.inflate(inflater, container, false).apply {
            increaseRewardsViewModel = viewModel
            // With the view lifecycle owner set, the layout's LiveData bindings update only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showToastEvent.observe(viewLifecycleOwner, EventObserver(ShowToastAction(this)))
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(DismissAction(this)))
        viewModel.bonusLoadedEvent.observe(viewLifecycleOwner, EventObserver(BonusLoadedHandler(this)))
        viewModel.callbackEvent.observe(viewLifecycleOwner, CallbackDispatcher(this, 6))
        // This runs on every view creation, so a recreated view fetches the bonus again.
        loadReferralBonus(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Without this listener the sheet would open in its default state rather than fully
            // expanded.
            setOnShowListener(BottomSheetShowListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadReferralBonus(viewModel: IncreaseRewardsViewModel) {
        viewModel.run {
            // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime,
            // not the fragment's view.
            viewModelScope.launch {
                setLoading(true)
                val referralBonusAsFlow = useCase.execute(Unit)
                // collectLatest cancels handling of an earlier resource when a newer one arrives.
                referralBonusAsFlow.collectLatest { resource ->
                    handleResource(resource) { data ->
                        val bonus = data as? ReferralBonus ?: return@handleResource
                        referralBonusEvent.postValue(Event(bonus))
                        val currencyCode = bonus.currencyCode
                        val currentAmount: String = formatAmount(bonus.referrerAward.toString(), bonus.currencyPrecision)
                        currentBonusText.postValue(resourceProvider.getFormattedString(R.string.current_bonus_amount, currencyCode, currentAmount))
                    }
                }
            }
        }
    }
}
