/*
 * Builds the referral program screen state as a flow. execute starts a fresh
 * LoadReferralProgramContinuation for each collection, which fetches through referralRepository
 * and calls back into buildProgramState to turn the fetched program into a ReferralProgramUiModel.
 * referralRepository and resourceHandler are public because that continuation reads them;
 * currencyManager and the warning use case are used here while the model is built.
 */
package app.referral.program

import app.currency.CurrencyFormatter
import app.referral.ui.ReferralRepository
import app.usecase.CoroutineFlowBase
import app.warning2.GetWarningUseCase
import app.warning2.ResourceProvider
import app.warning2.WarningParams
import app.wrappers.Resource
import com.melvotra.shop.data.ReferralProgram
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReferralProgramStateUseCase(
    val referralRepository: ReferralRepository,
    val resourceHandler: ResourceProvider,
    val currencyManager: CurrencyFormatter,
    private val getAutoBoostStatusUseCase: GetWarningUseCase,
    dispatcher: CoroutineDispatcher,
) : CoroutineFlowBase<Unit, Resource<ReferralProgramUiModel>>(dispatcher) {

    val flow = getAutoBoostStatusUseCase.warningStateRef

    /**
     * Built on first use; maps each of the five repository statuses to its UI status.
     */
    private val applicabilityMap = lazy {
        mapOf(
            ReferralProgram.ReferralStatus.APPLICABLE to ReferralProgramUiModel.ReferralStatus.Applicable,
            ReferralProgram.ReferralStatus.NOT_APPLICABLE to ReferralProgramUiModel.ReferralStatus.NotApplicable,
            ReferralProgram.ReferralStatus.NO_ORDER_PLACED to ReferralProgramUiModel.ReferralStatus.NoOrderPlaced,
            ReferralProgram.ReferralStatus.BLACKLISTED to ReferralProgramUiModel.ReferralStatus.Blacklisted,
            ReferralProgram.ReferralStatus.GREY_LISTED to ReferralProgramUiModel.ReferralStatus.Greylisted,
        )
    }

    override fun execute(parameters: Unit): Flow<Resource<ReferralProgramUiModel>> = flow {
        // The flow's own collector is handed over, so each collection emits Loading first and then
        // exactly one Success or Error.
        LoadReferralProgramContinuation(this@ReferralProgramStateUseCase, this).run()
    }

    /**
     * Fills the UI model by position; the list argument always starts as an empty ArrayList.
     */
    suspend fun buildProgramState(program: ReferralProgram): ReferralProgramUiModel {
        // Only the first requirement feeds the progress counts
        val requirement = program.referralRequirements.firstOrNull()
        val uiModel = ReferralProgramUiModel(
            program.referralCode,
            program.shareLinkBaseUrl,
            program.referralShortUrl,
            if (program.currencySymbol.isNullOrEmpty()) {
                program.currencySymbolV1 ?: ""
            } else {
                program.currencySymbol
            },
            applicabilityMap.value[program.referralStatus]!!,
            currencyManager.formatRounded(
                program.referralBonus,
                program.currencyPrecision ?: 0
            ),
            program.title,
            program.body,
            program.increaseAmount,
            ArrayList(),
            program.shareText,
            requirement?.total ?: 0,
            requirement?.required ?: 0,
            getAutoBoostStatusUseCase(WarningParams(false)),
        )
        return uiModel
    }

}
