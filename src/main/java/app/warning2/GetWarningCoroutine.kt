/*
 * Emits the TNC consent type into the use case's warningState and returns Unit once that emit
 * completes.
 */
package app.warning2

import consent.ConsentType
import kotlinx.coroutines.CoroutineScope

@Suppress("unused", "RedundantSuspendModifier")
class GetWarningCoroutine(
    val scope: CoroutineScope,
    val useCase: GetWarningUseCase
) {
    suspend fun doResume(): Any? {
        useCase.warningState.emit(ConsentType.TNC)
        return Unit
    }
}
