/*
 * Holds the rewards screen state as pairs of writable MutableLiveData and the LiveData views the
 * UI observes. Construction launches four coroutines in viewModelScope, each handed this instance,
 * so they live until the ViewModel is cleared. redeemVoucher logs points usage, then stores the
 * new rewards, refreshes settings and posts result events. postEventMessage ends loading and turns
 * a failed Resource into a message event.
 */
package com.melvotra.shop.rewards

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import consent.ConsentType
import app.cache.InMemoryCache
import app.settings2.CurrencyUseCase
import app.currency.CurrencyFormatter
import app.warning2.Event
import app.warning2.GetWarningUseCase
import app.inapp.core.ShopHelper
import kotlinx.coroutines.launch
import app.network.Resource
import app.rewards.ui.LoadCurrenciesCoroutine
import app.rewards.ui.RewardsFetchCoroutine
import app.rewards.ui.RewardsRepository
import app.rewards.ui.SuspiciousActivityCheckCoroutine
import app.rewards.ui.SuspiciousActivityCollectCoroutine
import app.settings4.ShopDataSource
import app.warning.WarningUiState

class RewardsViewModel internal constructor(
    val repository: RewardsRepository,
    val loadAllCurrenciesUseCase: CurrencyUseCase,
    val currencyManager: CurrencyFormatter,
    val settingsRepository: ShopDataSource,
    val inMemoryCache: InMemoryCache,
    val dataStore: GetWarningUseCase
) : ViewModel() {
  val mutableVouchers = MutableLiveData<List<RewardsVoucher>>()
  val vouchers: LiveData<List<RewardsVoucher>> = mutableVouchers

  val mutableTransactions = MutableLiveData<Event<List<RewardsTransaction>>>()
  val transactions: LiveData<Event<List<RewardsTransaction>>> = mutableTransactions

  val mutableLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading

  @JvmField val mutableShowSuccess = MutableLiveData<Event<Boolean>>()
  val showSuccess: LiveData<Event<Boolean>> = mutableShowSuccess

  val mutableRewards = MutableLiveData<Rewards>()
  val rewards: LiveData<Rewards> = mutableRewards

  private val mutableDeepLink = MutableLiveData<String>()
  val deepLink: LiveData<String> = mutableDeepLink

  val mutableMessage = MutableLiveData<String>()
  val message: LiveData<String> = mutableMessage

  val mutableSelectedCurrency = MutableLiveData<String?>(null)
  val selectedCurrency: LiveData<String?> = mutableSelectedCurrency
  val mutableRedeemed = MutableLiveData<Event<Unit>>()
  val mutableEventMessage = MutableLiveData<Event<String>>()
  val eventMessage: LiveData<Event<String>> = mutableEventMessage
  val expiring = MutableLiveData<String>()
  private val mutableRedeemSuccess = MutableLiveData<Event<Boolean>>()
  val redeemSuccess: LiveData<Event<Boolean>> = mutableRedeemSuccess

  /**
   * True only when the voucher list is null or empty while loading is true; loading is read only
   * when vouchers changes, so a later loading change alone does not update it.
   */
  val hasVouchers: LiveData<Boolean> =
      vouchers.map {
        return@map it.isNullOrEmpty() && mutableLoading.value == true
      }

  /**
   * Same rule applied to the transaction event's content, re-evaluated only when transactions
   * emits.
   */
  val isVouchersEmpty: LiveData<Boolean> =
      transactions.map { event ->
        return@map event.content.isNullOrEmpty() && mutableLoading.value == true
      }

  // RewardsListBinding2's name for the history's empty state.
  @JvmField val vouchersEmpty = isVouchersEmpty

  /**
   * Must be assigned before redeemVoucher runs with a non-null rewards value and a non-null user,
   * or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var eventLogger: ShopView

  internal suspend fun redeemVoucher(
      voucher: RewardsVoucher,
      rewards: Rewards
  ) {
    val currentUser = ShopHelper.getUser()

    // The log uses the previous total before it is replaced below; for example, a total of 500 and
    // a 200-point voucher logs 500, 300 and 200.
    if (mutableRewards.value != null) {
      val currentRewards = mutableRewards.value?.total
      val usage = voucher.points

      if (currentRewards != null && currentUser != null) {
        eventLogger.showRatingBreakdown(
            currentUser.id.toInt(),
            currentRewards,
            currentRewards - usage,
            usage
        )
      }
    }

    // Setting value directly means callers must be on the main thread, as LiveData's setValue
    // requires; the same holds for postEventMessage.
    mutableRewards.value = rewards
    settingsRepository.refreshAppSettings(true)
    // Redeem success is signalled as true while the separate show-success flag is reset to false.
    mutableRedeemSuccess.value = Event(true)
    mutableShowSuccess.value = Event(false)
  }

  val showDialog = MutableLiveData<Event<Boolean>>()

  /**
   * @see WarningUiState
   */
  val mutableNavigation = MutableLiveData<WarningUiState>()
  val navigation: LiveData<WarningUiState> = mutableNavigation

  /**
   * @see ConsentType
   */
  val mutableResult = MutableLiveData<Event<ConsentType>>()
  val result: LiveData<Event<ConsentType>> = mutableResult

  fun postEventMessage(result: Resource<*>) {
    // Loading is cleared for every result, success included, before any message is chosen.
    mutableLoading.value = false
    mutableShowSuccess.value = Event(false)

    when (result) {
      is Resource.Failure -> {
        // A failure whose error has no message posts nothing, so observers get no event for it.
        result.error.message?.let { error ->
          mutableEventMessage.value = Event(error)
        }
      }
      is Resource.NetworkError -> {
        result.errorMsg?.let { error ->
          mutableEventMessage.value = Event(error)
        }
      }
      else -> Unit
    }
  }

  init {
    // Separate launches let each coroutine suspend without delaying the other three.
    viewModelScope.launch {
      LoadCurrenciesCoroutine(this@RewardsViewModel)
    }

    viewModelScope.launch {
      RewardsFetchCoroutine(this@RewardsViewModel)
    }

    viewModelScope.launch {
      SuspiciousActivityCheckCoroutine(this@RewardsViewModel)
    }

    viewModelScope.launch {
      SuspiciousActivityCollectCoroutine(this@RewardsViewModel)
    }
  }
}
