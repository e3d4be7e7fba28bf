/*
 * Holds the LiveData streams behind the rewards progress screen: rewards, loading, empty, error,
 * share visibility and navigation, plus a toast stream taken from the base view model's message
 * event. Each mutable holder is a public @JvmField, so code outside the class can post to it
 * directly while observers read the LiveData views.
 */
package com.melvotra.shop.referral.rewardsinprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import com.melvotra.shop.data.Referral
import app.warning2.Event
import app.shop.model.RewardsInProgressUIModel
import app.rewards.RewardsInProgressUseCase
import app.referral.ui.ValueConsumer
import app.wrappers.Resource

class RewardsProgressViewModel(
    val rewardsUseCase: RewardsInProgressUseCase,
    private val shareReferral: ValueConsumer<Referral>
) : BaseViewModel() {

    @JvmField var rewardCount = 0

    /**
     * RewardsProgressFragment sets this just before launching the first rewards load: true for
     * Applicable or Greylisted status, false for NotApplicable.
     */
    var superReferralActive = false

    /**
     * Rewards
     */
    @JvmField val mutableRewards = MutableLiveData<Resource<List<RewardsInProgressUIModel>?>>()
    val rewards: LiveData<Resource<List<RewardsInProgressUIModel>?>> =
        mutableRewards

    /**
     * Loading
     */
    @JvmField val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

     /**
      * Empty
      */
     @JvmField val mutableEmpty = MutableLiveData(false)
     val empty: LiveData<Boolean> = mutableEmpty


     /**
      * Error
      */
     @JvmField val mutableError = MutableLiveData(false)
     val error: LiveData<Boolean> = mutableError

     /**
      * Show share
      */
     @JvmField val mutableShowShare = MutableLiveData(false)

    /**
     * Navigation
     */
    @JvmField val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation

    // RewardsProgressFragment's toast stream (ToastMessageHandler) is the base's message event.
    val toastMessage = messageEvent


}
