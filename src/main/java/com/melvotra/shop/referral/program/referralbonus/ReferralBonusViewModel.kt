/*
 * Exposes referral bonus data as a LiveData stream that starts at Resource.Loading and then
 * mirrors every Resource the injected query emits; the query is invoked once with Unit when the
 * view model is created.
 */
package com.melvotra.shop.referral.program.referralbonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.referral.ReactiveQuery
import app.referral.ReferralBonusUiModel
import app.wrappers.Resource

class ReferralBonusViewModel internal constructor(
    private val loadReferralBonusUseCase: ReactiveQuery
) : BaseViewModel() {

    private val mutableState = MutableLiveData<Resource<ReferralBonusUiModel>>(Resource.Loading)
    val state: LiveData<Resource<ReferralBonusUiModel>> = mutableState

    init {
        viewModelScope.launch {
            loadReferralBonusUseCase(Unit).collect(ReferralBonusStateCollector(this@ReferralBonusViewModel))
        }
    }

    private class ReferralBonusStateCollector(
        private val model: ReferralBonusViewModel
    ) : FlowCollector<Resource<ReferralBonusUiModel>> {
        override suspend fun emit(value: Resource<ReferralBonusUiModel>) {
            // postValue accepts emissions from any thread, but values posted faster than the main
            // thread handles them may be merged, so observers see only the latest.
            model.mutableState.postValue(value)
        }

    }
}
