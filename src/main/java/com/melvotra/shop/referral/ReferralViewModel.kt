/*
 * Holds the referral screen's state as LiveData for data binding and loads it from the API.
 * fetchReferral calls the referral endpoint with the saved auth token in a coroutine and hands the
 * result to handleResult, whose success callback stores it in referralData. Referred friends are
 * loaded by ReferredFriendsFetcher, which receives this view model. The events and messages
 * streams carry one-off actions to the fragment.
 */
package com.melvotra.shop.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.melvotra.shop.data.Referral
import com.melvotra.shop.data.ReferredFriend

import app.product.base.BaseViewModel

import app.referral.ui.ReferralRepository
import app.referral.ui.ReferredFriendsFetcher
import app.inapp.core.ShopHelper
import app.network.ApiProvider
import app.wrappers.callApi
import retrofit2.await
import app.referral.ui.ValueConsumer

import app.warning2.Event
import app.warning2.ResourceProvider as ResourceHandler

import app.cache.InMemoryCache

import app.currency.CurrencyFormatter

import kotlinx.coroutines.launch

/**
 * ViewModel for [ReferFriendFragment]
 */
class ReferralViewModel(
    val repository: ReferralRepository,
    @JvmField val resourceHandler: ResourceHandler,
    @Suppress("unused")
    @JvmField val sharer: ValueConsumer<Referral>,
    val currencyManager: CurrencyFormatter,
    var inMemoryCache: InMemoryCache
) : BaseViewModel() {
    val referralData = MutableLiveData<Referral>()
    val friendsData = MutableLiveData<List<ReferredFriend>>()
    /**
     * Stays unset until friendsData gets a value; after that an empty list gives false and any
     * entries give true.
     */
    val hasFriendsData: LiveData<Boolean> = friendsData.map {
        it.isNotEmpty()
    }

    /**
     * Kept private and mutable, and exposed read-only as events so the fragment can observe the
     * stream but not post to it.
     */
    private val _events = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = _events
    // ReferralBinding3's name for the open-referrals stream (applyReferral once friends are loaded).
    @JvmField val eventsSource = _events
    /**
     * Public and mutable because the fragment posts help requests to it directly.
     */
    val messages = MutableLiveData<Event<Boolean>>()

    fun fetchReferral() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared
        // and no result is stored after that.
        viewModelScope.launch {
            handleResult(callApi { ApiProvider.getApi().getReferral(ShopHelper.getAuthToken()).await() }) { referralData.value = it }
        }
    }

    fun fetchReferredFriends() {
        viewModelScope.launch {
            ReferredFriendsFetcher(this@ReferralViewModel).fetch()
        }
    }
}
