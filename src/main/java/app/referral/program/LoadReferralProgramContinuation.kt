/*
 * Runs one referral program load into the collector: it emits Loading, fetches the program, then
 * emits either the UI model built by the use case or a localized error.
 */
package app.referral.program

import app.wrappers.Resource
import com.melvotra.shop.R
import kotlinx.coroutines.flow.FlowCollector

class LoadReferralProgramContinuation(
    private val useCase: ReferralProgramStateUseCase,
    private val collector: FlowCollector<Resource<ReferralProgramUiModel>>,
) {
    suspend fun run() {
        collector.emit(Resource.Loading)
        // Any result other than Success becomes one error that carries only the localized message,
        // and the repository's own error is not passed on.
        when (val programResult = useCase.referralRepository.fetchReferralProgram()) {
            is Resource.Success -> {
                val program = programResult.data
                val uiModel = useCase.buildProgramState(program)
                collector.emit(Resource.Success(uiModel))
            }
            else -> {
                collector.emit(
                    Resource.Error(
                        IllegalStateException(
                            useCase.resourceHandler.getString(R.string.unable_to_load_referral_program)
                        )
                    )
                )
            }
        }
    }
}
