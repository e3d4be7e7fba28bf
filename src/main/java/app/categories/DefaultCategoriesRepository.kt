/*
 * Serves categories as a flow of Resource states backed by a DAO cache, fetching from the network
 * only when a serving change calls for it. The flow emits Loading, picks cache or network, then
 * re-emits Success on every DAO change, all on the injected dispatcher. refreshCategories only
 * empties the cache and starts no fetch.
 */
package app.categories

import android.util.Log
import app.settings4.CategoryDao
import app.settings4.ServingChangeEvent
import app.warning2.TextProvider
import app.wrappers.Resource
import com.melvotra.shop.data.Category
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultCategoriesRepository constructor(
    private val categoriesService: CategoriesService,
    private val authDependency: TextProvider,
    private val categoryDao: CategoryDao,
    private val coroutineDispatcher: CoroutineDispatcher,
) : CategoriesRepository {
    override suspend fun refreshCategories() {
        categoryDao.clear()
    }

    override fun observeCategories(servingChangeEvent: ServingChangeEvent?): Flow<Resource<List<Category>?>> =
        flow { loadCategories(servingChangeEvent) }.flowOn(coroutineDispatcher)

    private suspend fun FlowCollector<Resource<List<Category>?>>.loadCategories(servingChangeEvent: ServingChangeEvent?) {
        emit(Resource.Loading)
        // Suspends until the DAO stream yields its first value, which is then discarded.
        categoryDao.observeCategories().first()
        try {
            val categoriesList = categoryDao.getCategories()
            // Only refetch when the warehouse changed in a serving area, or nothing is cached in a serving area
            if (servingChangeEvent == null || (!(servingChangeEvent.wareHouseChanged && servingChangeEvent.isServingArea)) && (categoriesList.isNotEmpty() || !servingChangeEvent.isServingArea)) {
                // E.g. a warehouse change in a serving area, or an empty cache in a serving area,
                // takes the else branch; outside a serving area the cache streams even when empty.
                categoryDao.observeCategories().collect { emit(Resource.Success(it)) }
            } else {
                emit(Resource.Loading)
                val token = authDependency.getAccessKey()
                val newCategories = categoriesService.fetchCategories(token)
                // Clearing before inserting drops categories the server no longer returns.
                categoryDao.clear()
                categoryDao.insertAll(newCategories)
                categoryDao.observeCategories().collect { emit(Resource.Success(it)) }
            }

        } catch (throwable: Throwable) {
            Log.e("test444", "error "+throwable)
            throwable.printStackTrace()
            emit(Resource.Error(throwable))
            // Failures from the token, network or DAO end here; after the Error, the cache is
            // streamed through CategoryResourceEmitter into this same collector.
            categoryDao.observeCategories().collect(CategoryResourceEmitter(this))
        }
    }
}
