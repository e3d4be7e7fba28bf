/*
 * Exposes a referral summary, a referral list and in-progress rewards to a screen as LiveData,
 * filled by three loads started in parallel when the view model is built. The summary flow is
 * collected by MyReferralStateCollector, which is given this view model. The two lists are fetched
 * once through their use cases and posted whole. Open and share events, plus the base message
 * event, carry one-shot signals to observers.
 */
package com.melvotra.shop.referral.myreferrals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.rewards.RewardsInProgressParams
import app.rewards.RewardsInProgressUseCase
import app.referral.ui2.ReferralPageParams
import app.referral.ui2.SocialRewardsUseCase
import app.shop.model.RewardsInProgressUIModel
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.data.ReferralData
import com.melvotra.shop.data.ReferralSummary
import referral.ui.MyReferralStateCollector
import referral.ui.ReferralRewardsFlowSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MyReferralViewModel(
    private val referralSummaryUseCase: ReferralRewardsFlowSource,
    private val socialRewardsUserCase: SocialRewardsUseCase,
    private val rewardsInProgressUseCase: RewardsInProgressUseCase
) : BaseViewModel() {

    val summaryLiveData = MutableLiveData<ReferralSummary>()
    /**
     * Recomputed through ReferralSummaryMapper for each summary value, but only while summaryUi
     * has an active observer.
     */
    val summaryUi = summaryLiveData.map(ReferralSummaryMapper()::apply)

    private val referralsLiveData = MutableLiveData<Resource<List<ReferralData>>>()
    val referrals = referralsLiveData

    @JvmField val openEvent = MutableLiveData<Event<Unit>>()
    /**
     * Same object as openEvent, so a value posted to either reaches observers of both.
     */
    internal val openEvents = openEvent

    @JvmField val shareEvent = MutableLiveData<Event<Unit>>()
    internal val shareEvents = shareEvent

    private val rewardsInProgressLiveData =
        MutableLiveData<Resource<List<RewardsInProgressUIModel>?>>()
    val rewardsInProgress = rewardsInProgressLiveData

    // MyReferralsFragment's toast stream (ShowToastLambda) is the base's message event.
    val toastEvent = messageEvent

    init {
        // Collect the summary and load both lists in parallel.
        viewModelScope.launch {
            // coroutineScope makes the three loads children of one scope, so a failure in one
            // cancels the other two.
            coroutineScope {
                launch {
                    referralSummaryUseCase(Unit).collect(MyReferralStateCollector(this@MyReferralViewModel))
                }

                launch { loadRewardsInProgress() }

                launch { loadReferrals() }
            }
        }
    }

    internal suspend fun loadRewardsInProgress() {
        val params = RewardsInProgressParams(
            0,
            2,
            false
        )
        // postValue allows this to run off the main thread, and the whole Resource replaces any
        // earlier value.
        rewardsInProgressLiveData.postValue(rewardsInProgressUseCase.invoke(params))
    }

    internal suspend fun loadReferrals() {
        val params = ReferralPageParams(
            0,
            2
        )
        val result = socialRewardsUserCase.invoke(params)
        referralsLiveData.postValue(result)
    }
}
