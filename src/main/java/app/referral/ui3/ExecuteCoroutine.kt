package app.referral.ui3

import app.wrappers.Resource
import app.wrappers.getOrDefault
import com.melvotra.shop.referral.v3.data.ReferralBonus
import kotlinx.coroutines.flow.FlowCollector

// Emits the bonus as a success when present, otherwise the fetched result as it is.
internal suspend fun FlowCollector<Resource<ReferralBonus>>.executeCoroutine(
    referralFlowUseCase: ReferralFlowUseCase
) {
    // Each collection of the flow triggers one repository fetch.
    val result = referralFlowUseCase.referralRepository.fetchReferralBonus()
    // A null value falls through to emitting the original result.
    result.getOrDefault(null)?.let {
        emit(Resource.Success(it))
    } ?: emit(result)
}
