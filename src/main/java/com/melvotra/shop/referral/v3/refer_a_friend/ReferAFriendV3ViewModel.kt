/*
 * Holds the refer-a-friend screen's state and one-shot events as LiveData, and starts loading as
 * soon as it is built. Its init block launches two coroutines in viewModelScope: one observes
 * web-link events and one loads referral data, and both get this view model to write results into
 * its streams. Most streams are exposed under several names that point to the same MutableLiveData
 * object, so a value set through one name reaches observers of all its aliases.
 */
package com.melvotra.shop.referral.v3.refer_a_friend

import app.analytics.ShopView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import com.melvotra.shop.data.Referral
import app.warning2.Event
import app.warning2.ResourceProvider
import consent.ConsentType
import kotlinx.coroutines.launch
import app.referral.program.ReferralProgramStateUseCase
import app.referral.program.ReferralProgramUiModel
import app.referral.ui4.LoadReferralDataLambda
import app.referral.ui4.ObserveWebLinkEventsLambda
import app.shop.support.AppSettings
import app.referral.ui.ValueConsumer

class ReferAFriendV3ViewModel(
	val referralCountUseCase: ReferralProgramStateUseCase,
	val shareReferral: ValueConsumer<Referral>,
	val resourceHandler: ResourceProvider,
	val eventLogger: ShopView,
	@JvmField val clipboardManager: AppSettings
) : BaseViewModel() {

	/**
	 * The same object is also exposed as destinations, referralState and screenState, so posting a
	 * program state here updates all of them.
	 */
	val destinationEvents: MutableLiveData<ReferralProgramUiModel> = MutableLiveData()
	val destinations = destinationEvents

	/**
	 * loadingState and loadingStateLive are independent, so a value set on one is not seen by
	 * observers of the other.
	 */
	val loadingState: MutableLiveData<Boolean> = MutableLiveData()
	// A separate instance, not an alias of loadingState.
	val loadingStateLive: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * Wraps the ConsentType in an Event for one-time delivery, and the same holder is also exposed
	 * as results and webViewEvent.
	 */
	val resultsLive: MutableLiveData<Event<ConsentType>> = MutableLiveData()
	val results = resultsLive

	val toasts: MutableLiveData<Event<Unit>> = MutableLiveData()
	val toastsLive = toasts
	val snackbars: MutableLiveData<Event<Unit>> = MutableLiveData()
	val snackbarsLive = snackbars
	val dialogs: MutableLiveData<Event<Unit>> = MutableLiveData()
	val dialogsLive = dialogs
	val errors: MutableLiveData<Event<Unit>> = MutableLiveData()
	val errorsLive = errors
	val successes: MutableLiveData<Event<Unit>> = MutableLiveData()
	val successesLive = successes

	/**
	 * Both coroutines are launched at construction, in this order, and viewModelScope cancels them
	 * when the view model is cleared.
	 */
	init {
		viewModelScope.launch(block = ObserveWebLinkEventsLambda(this@ReferAFriendV3ViewModel))
		viewModelScope.launch(block = LoadReferralDataLambda(this@ReferAFriendV3ViewModel))
	}

	// ReferAFriendV3Fragment's names for the streams above: the binding's clicks (cases 1, 5, 6,
	// 2 and the share of case 4), the program state, the loading flag, the copied-code message
	// and the warning's web links.
	@JvmField val submitReferralEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
	@JvmField val referralState = destinationEvents
	@JvmField val referralConsumer = shareReferral
	// ReferralsV3Binding's names for the resources and the analytics (the same holders).
	@JvmField val context = resourceHandler
	@JvmField val analytics = eventLogger
	/**
	 * These click streams reuse the generic holders: howItWorksEvent is toasts, viewReferralsEvent
	 * is dialogs, referralsEvent is errors and superReferralsEvent is successes, so an observer of
	 * errors also receives referral clicks.
	 */
	val howItWorksEvent = toasts
	val shareCodeEvent = submitReferralEvent
	val viewReferralsEvent = dialogs
	val referralsEvent = errors
	val superReferralsEvent = successes
	val screenState = destinationEvents
	val uiState = isLoading
	val toastMessage = messageEvent
	val webViewEvent = resultsLive
	/**
	 * A separate holder that no other name aliases.
	 */
	val benefitsNavigationEvent: MutableLiveData<Event<BenefitsNavigationEvent>> = MutableLiveData()

	enum class BenefitsNavigationEvent {
		Benefits,
		Bonus,
		Split
	}

	enum class Destination {
		HowItWorks,
		ViewMyReferrals,
		Home,
		ReferralBonus
	}

	/**
	 * Passes the name to the analytics tracker unchanged.
	 */
	fun logEvent(eventName: String) {
		eventLogger.trackEvent(eventName)
	}

}
