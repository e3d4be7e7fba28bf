package com.melvotra.shop.referral.v3.my_referrals

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import javax.inject.Inject
import app.shop.model.ReferralSummaryV2UIModel
import app.referral2.ReferralSummaryV2UseCase

class MyReferralsV3ViewModel @Inject constructor(
    var useCase: ReferralSummaryV2UseCase,
    private var eventLogger: ShopView,
    val resourceHandler: ResourceProvider
) : BaseViewModel() {
    /**
     * Public and mutable so the fragment can post the fetched summary. Observers read it through
     * referralsStateData.
     */
    val referralsState = MutableLiveData<ReferralSummaryV2UIModel>()

    val referralsStateData: LiveData<ReferralSummaryV2UIModel> = referralsState

    /**
     * True when either referral kind is flagged available. A null summary gives false.
     */
    fun isReferralListEmpty(): Boolean {
        return referralsStateData.value?.isSuperReferralAvailable == true
                || referralsStateData.value?.isReferralsAvailable == true
    }

    private val messageEvent = MutableLiveData<Event<Unit>>()
    val message: LiveData<Event<Unit>> = messageEvent

    private val navigationEvent = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = navigationEvent

    // The names MyReferralsV3Fragment, ReferralSummaryFetchContinuation and the navigation
    // handlers read: the summary use case and holder, the loading flag, the copied-code toast.
    val summaryUseCase get() = useCase
    val referralSummaryLiveData = referralsState
    @JvmField val referralSummary: MutableLiveData<ReferralSummaryV2UIModel> = referralsState
    val uiState = isLoading
    val toastMessage = MutableLiveData<Event<String>>()

    fun hasReferredUsers(): Boolean = isReferralListEmpty()

    // MyReferralsV3Binding3's clicks: the referrals and super referrals buttons post to the
    // streams the navigation handlers observe; analytics is the screen's logger.
    @JvmField val referralEvents = messageEvent
    @JvmField val superReferralEvents = navigationEvent
    @JvmField val analytics = eventLogger
}
