package com.melvotra.shop.referral.program

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.referral.program.ReferralProgramStateUseCase
import app.referral.program.ReferralProgramUiModel
import app.referral.ui.ValueConsumer
import app.warning2.ResourceProvider
import app.warning2.Event
import app.shop.support.AppSettings
import app.analytics.ShopView
import app.product.base.BaseViewModel
import app.wrappers.Resource
import com.melvotra.shop.data.Referral
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * This is the view model that powers the referral program screen
 * 
 * @param loadReferralCountUseCase The use case that loads the referral state
 * @param shareReferral Is an instance of [ValueConsumer] for sharing the referral
 * @param resourceHandler Is an instance of [ResourceProvider] for accessing app resources
 * @param eventLogger Is an instance of [ShopView] for logging events
 * @param clipboardManager Is an instance of [AppSettings] for the clipboard
 * @property state A LiveData that tracks the presentation of the [ReferralProgramUiModel] to the screen
 * @property exposedState A LiveData exposed publicly that tracks the presentation of the [ReferralProgramUiModel] to the screen
 * @property mutableNavigationEvents A LiveData that tracks what screen to go to
 * @property exposedNavigationEvents A LiveData exposed publicly that tracks what screen to go to
 * @property clipboardText A LiveData for the text copied to the clip board
 */
class ReferralProgramViewModel(
    private val loadReferralCountUseCase: ReferralProgramStateUseCase,
    @JvmField val shareReferral: ValueConsumer<Referral>,
    @JvmField val resourceHandler: ResourceProvider,
    @JvmField val eventLogger: ShopView,
    @JvmField val clipboardManager: AppSettings
): BaseViewModel() {

    /**
     * Private backing holder; exposedState publishes this same instance under a public name.
     */
    private val state = MutableLiveData<ReferralProgramUiModel>()
    val exposedState: MutableLiveData<ReferralProgramUiModel> = state
    // The same holder under the name ReferralProgramBinding5's copy and share clicks read.
    @JvmField val mutableState = state

    private val mutableNavigationEvents = MutableLiveData<Event<ReferralScreen>>()
    val exposedNavigationEvents: MutableLiveData<Event<ReferralScreen>> = mutableNavigationEvents

    private val clipboardText = MutableLiveData<Event<String>>()

    // ReferralProgramFragment's names: the copied-code toast, and the loading flag it shows as the
    // progress indicator (DispatchingObserver case 6).
    val copiedToClipboard = messageEvent
    val error = isLoading

    /**
     * Shares the loaded program's code and link (the same Referral the v3 screens build); nothing
     * happens before a program has loaded.
     */
    fun shareReferralCode() {
        val program = state.value ?: return
        shareReferral.accept(
            Referral(program.referralCode, null, "", program.shareText, program.shareLinkBaseUrl, program.shareLinkShortUrl)
        )
    }

    /**
     * This represents the different screens that the user can be on
     */
    enum class ReferralScreen {
        // The fragment's when handles every constant, so a new one needs a branch there.
        HowItWorks,
        ViewMyReferrals,
        Home,
        ReferralBonus
    }

    init {
        // Started in viewModelScope: it runs once per view model, survives configuration changes,
        // and is cancelled when the model is cleared.
        viewModelScope.launch {
            loadReferralCountUseCase(Unit).collect(ReferralStateCollector(this@ReferralProgramViewModel))
        }
    }

    /**
     * Collects the referral state, toggling loading and publishing loaded data to [state]
     */
    private class ReferralStateCollector(private val model: ReferralProgramViewModel): FlowCollector<Resource<ReferralProgramUiModel>> {
        /**
         * Loading turns loading on. Success turns it off and then publishes the data. Any other
         * result only turns loading off and leaves the last published state in place.
         */
        override suspend fun emit(result: Resource<ReferralProgramUiModel>) {

            when (result) {
                Resource.Loading -> {
                  model.setLoading(true)
                }
                is Resource.Success -> {
                    model.setLoading(false)
                    model.state.postValue(result.data)
                }
                else -> model.setLoading(false)
            }

        }

    }



}
