/*
 * Adapts a Resource collector so each plain category list emitted here reaches downstream wrapped
 * in Resource.Success.
 */
package app.categories

import app.wrappers.Resource
import com.melvotra.shop.data.Category
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryResourceEmitter(val downstream: FlowCollector<Resource<List<Category>>>) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        downstream.emit(Resource.Success(value))
    }
}
