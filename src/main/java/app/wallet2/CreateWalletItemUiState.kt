/*
 * Requests a warning from the use case's settings and emits it on refreshSignal only when one is
 * returned.
 */
package app.wallet2

import app.warning2.WarningParams

internal class CreateWalletItemUiState(private val useCase: WalletItemsUseCase) {

    suspend operator fun invoke() {
        val params = WarningParams(true)
        val warning = useCase.settings(params)
        warning?.let {
            useCase.refreshSignal.emit(it)
        }
    }
}
