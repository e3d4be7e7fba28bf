package usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose result is a [Flow], built by [createFlow] and run on the given dispatcher.
 * Callers run it as `useCase(parameters)` or `useCase.execute(parameters)`.
 */
abstract class CoroutineFlowBase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<R> = createFlow(parameters).flowOn(coroutineDispatcher)

    fun execute(parameters: P): Flow<R> = invoke(parameters)

    abstract fun createFlow(parameters: P): Flow<R>
}
