/*
 * Collects source through a CategoryTreeCollector, so the given collector gets Loading and then
 * the organized tree for each value.
 */
package app.categories

import app.wrappers.Resource
import com.melvotra.shop.data.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryTransformFlow(private val source: Flow<Resource<List<Category>?>>) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Category>?>>) = source.collect(
        CategoryTreeCollector(collector)
    )
}
