/*
 * Holds the referral list screen's state: the loaded referees, the loading and refreshing flags,
 * the page counter, and the one-shot messages and remind results. The fragment and the loader and
 * remind helpers read and write these fields directly, so the view model only stores them and
 * formats toasts.
 */
package com.melvotra.shop.referral.v3.referrals

import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import com.melvotra.shop.data.Referral
import app.warning2.Event
import app.referee.model.RefereeUiModel
import app.referral3.RefereeCardUseCase
import app.referral3.RemindReferralFlow
import app.referral.ui.ValueConsumer

class ReferralV3ViewModel(
	val loadReferralsUseCase: RefereeCardUseCase,
	val shareReferral: ValueConsumer<Referral>,
	val remindUseCase: RemindReferralFlow
) : BaseViewModel() {

	/**
	 * Set by the fragment from the program status: true for ordinals 0 and 4, false for 1.
	 */
	var canRemind = false

	val referrals: MutableLiveData<List<RefereeUiModel>> = MutableLiveData()
	val referralsLive = referrals

	@JvmField val loading: MutableLiveData<Boolean> = MutableLiveData(false)
	val loadingLive = loading
	val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
	val refreshingLive = refreshing
	val messages: MutableLiveData<Event<Unit>> = MutableLiveData()
	val messagesLive = messages
	/**
	 * Starts out holding Event(false) rather than being empty, so an observer gets a value as soon
	 * as it attaches.
	 */
	val remindResult: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
	val remindResultLive = remindResult

	/**
	 * The page counter starts at 1.
	 */
	@JvmField var page = 1

	// ReferralLoadMoreListener's in-flight flag is the refreshing one (ReferralsFetcher clears it).
	@JvmField val loadingMore: MutableLiveData<Boolean> = refreshing
	val toastMessages: MutableLiveData<Event<String>> = MutableLiveData()
	val loadedFlag: MutableLiveData<Event<Unit>> = MutableLiveData()

	/**
	 * The server's reminder message ("Reminder sent to ...") as a toast.
	 */
	fun showRemindResult(message: Any) {
		// Any object is turned into toast text through its toString().
		toastMessages.value = Event(message.toString())
	}
}
