package app.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case that answers with a stream. The flow that [execute] builds runs on
 * [coroutineDispatcher]; the collector gets the values in its own context.
 */
abstract class CoroutineFlowBase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<R> = execute(parameters).flowOn(coroutineDispatcher)

    fun observe(parameters: P): Flow<R> = invoke(parameters)

    abstract fun execute(parameters: P): Flow<R>
}
