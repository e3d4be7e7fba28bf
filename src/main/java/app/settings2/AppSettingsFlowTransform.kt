/*
 * Re-emits only the successful items from the upstream flow, each wrapped in a new
 * Resource.Success that holds its getOrNull value.
 */
package app.settings2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.wrappers.Resource
import wrappers.getOrNull
import wrappers.isSuccess

internal class AppSettingsFlowTransform(
    private val upstreamFlow: Flow<Resource<AppSettings?>?>,
    ){

    suspend fun collect(flowCollector: FlowCollector<Resource<AppSettings?>?>) {
        upstreamFlow.collect {
            // Items for which isSuccess() is false are dropped and never reach the collector.
            if(it.isSuccess()) {
                flowCollector.emit(Resource.Success(it.getOrNull()))
            }
        }
    }
}
