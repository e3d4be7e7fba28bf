/*
 * Declares the contract for category data: observeCategories streams Resource-wrapped, possibly
 * null category lists for an optional serving change, and refreshCategories is a suspending call
 * with no result.
 */
package app.categories

import com.melvotra.shop.data.Category

import kotlinx.coroutines.flow.Flow

import app.settings4.ServingChangeEvent

import app.wrappers.Resource

interface CategoriesRepository {

    /**
     * CategoriesFlowUseCase passes null for change.
     */
    fun observeCategories(change: ServingChangeEvent?): Flow<Resource<List<Category>?>>

    suspend fun refreshCategories()
}
