/*
 * Base for use cases: invoke runs the subclass's execute on the constructor's dispatcher through
 * withContext, suspending the caller until the result returns.
 */
package app.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in Parameter, out Result>(val coroutineDispatcher : CoroutineDispatcher) {

    protected abstract suspend fun execute(parameters: Parameter): Result

    suspend operator fun invoke(parameters: Parameter) : Result = withContext(coroutineDispatcher) {
        execute(parameters)
    }
}
