package app.settings4

import com.melvotra.shop.data.Category
import kotlinx.coroutines.flow.Flow

/**
 * The cached category list. Implemented by CategoryDaoImpl.
 */
interface CategoryDao {
    fun observeCategories(): Flow<List<Category>>

    suspend fun getCategories(): List<Category>

    suspend fun insertAll(categories: List<Category>)

    suspend fun clear()
}
