/*
 * Holds three LiveData streams for the increase-rewards screen: a bonus event, a plain text
 * message and a dismiss signal. Each stream is also exposed under several extra names, and every
 * name points at the same object, so a value set through any one reaches observers of all the
 * others. formatAmount hands rounding and currency formatting to the injected formatter.
 */
package com.melvotra.shop.referral.v3.increase_rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import com.melvotra.shop.referral.v3.data.ReferralBonus
import app.warning2.Event
import app.warning2.ResourceProvider
import app.currency.CurrencyFormatter
import javax.inject.Inject
import app.referral.ui3.ReferralFlowUseCase

class IncreaseRewardsViewModel @Inject constructor(
    var useCase: ReferralFlowUseCase,
    private val currencyManager: CurrencyFormatter,
    private val resourceHandler: ResourceProvider,
) : BaseViewModel() {
    private val bonusEvent = MutableLiveData<Event<ReferralBonus>>()
    val bonus: LiveData<Event<ReferralBonus>> = bonusEvent
    /**
     * A plain String rather than an Event, so an observer that subscribes later is given the
     * latest message straight away.
     */
    private val messageEvent = MutableLiveData<String>()
    val message: LiveData<String> = messageEvent
    private val rewardsEvent = MutableLiveData<Event<Unit>>()

    // IncreaseRewardsFragment's names: the loaded bonus (BonusLoadedHandler fills the list), the
    // current-bonus line (the binding's referralCode text, CallbackDispatcher case 6), the close.
    @JvmField val referralBonusEvent = bonusEvent
    /**
     * This is the same MutableLiveData as referralBonusEvent and bonus, so a value set here also
     * reaches observers of bonusLoadedEvent.
     */
    @JvmField val referralBonus = bonusEvent
    @JvmField val dismissPopupEvent = rewardsEvent
    val bonusLoadedEvent = bonus
    val currentBonusText = messageEvent
    val callbackEvent = message
    val dismissEvent: LiveData<Event<Unit>> = rewardsEvent
    /**
     * A separate holder that is not linked to any of the streams above.
     */
    val showToastEvent = MutableLiveData<Event<String>>()
    @JvmField val resourceProvider = resourceHandler

    fun formatAmount(amount: String, decimals: Int): String {
        // Both arguments are passed through unchanged, so the rounding depends entirely on
        // formatRounded.
        return currencyManager.formatRounded(amount, decimals)
    }
}
