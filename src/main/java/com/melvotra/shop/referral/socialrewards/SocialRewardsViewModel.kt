/*
 * Holds the social rewards screen state as LiveData and starts loading rewards as soon as it is
 * constructed. Each public read name refers to the same object as its MutableLiveData state field,
 * so a write through one shows through the other. Progress starts at true, while refreshing and
 * error start at false.
 */
package com.melvotra.shop.referral.socialrewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.referral.ui2.SocialRewardsFetchJob
import app.referral.ui2.SocialRewardsUseCase
import app.wrappers.Resource
import com.melvotra.shop.data.ReferralData
import kotlinx.coroutines.launch

class SocialRewardsViewModel(
     val socialRewardsUseCase: SocialRewardsUseCase,
) : BaseViewModel() {
    @JvmField val referralsState = MutableLiveData<Resource<List<ReferralData>>>()
    val referrals = referralsState
    @JvmField val refreshingState = MutableLiveData<Boolean>(false)
    val refreshing = refreshingState
    @JvmField val progressState = MutableLiveData<Boolean>(false)
    val progressVisible = progressState
    @JvmField val errorState = MutableLiveData<Boolean>(false)
    val errorVisible = errorState

    // SocialRewardsFragment's toast stream (ShowToastAction) is the base's message event.
    val toastEvent = messageEvent

    /**
     * Starts at 0, and init reads it once, when its coroutine runs.
     */
    @JvmField var currentPage = 0

    init {
        // This is set synchronously, before any coroutine starts, so the first observer already
        // sees progress shown.
        progressState.value = true

        viewModelScope.launch {
            currentPage.let { page ->
                // Load rewards starting from the current page.
                viewModelScope.launch {
                    // The job gets this view model and the page number that was captured at
                    // launch.
                    SocialRewardsFetchJob(this@SocialRewardsViewModel, page).run()
                }
            }
        }
    }

}
