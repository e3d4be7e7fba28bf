/*
 * Runs DefaultCategoriesRepository against a local backend and an in-memory category table, on
 * Dispatchers.Unconfined rather than a background pool. A fetch started by the move event fills
 * the table, and a null event reads it back after the server stops. A refetch then fails, and the
 * stored rows follow the error.
 */
package app.categories

import android.app.Application
import app.settings4.CategoryDao
import app.settings4.ServingChangeEvent
import app.warning2.TextProvider
import app.wrappers.Resource
import com.melvotra.shop.data.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/**
 * The categories come from the backend stand-in when a settings refresh moves the
 * location to another warehouse, are kept in the category table, and are read from there
 * otherwise, also when a refetch fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesRepositoryTest {
    // The category table (RoomDB's CategoryDaoImpl waits for RoomDB to come into the build).
    private val rows = MutableStateFlow<List<Category>>(emptyList())
    /**
     * The table lives in a state flow: observeCategories hands out the flow itself so writes reach
     * collectors, insertAll appends and clear empties.
     */
    private val dao = object : CategoryDao {
        override fun observeCategories() = rows
        override suspend fun getCategories() = rows.value
        override suspend fun insertAll(categories: List<Category>) { rows.value = rows.value + categories }
        override suspend fun clear() { rows.value = emptyList() }
    }

    @Test
    fun aWarehouseChangeFetchesAndCachesAFailedRefetchKeepsTheCachedRows() = runBlocking {
        val backend = BackendServer().start(0)
        val service = Retrofit.Builder().baseUrl(backend.url())
            .addConverterFactory(MoshiConverterFactory.create()).build().create(CategoriesService::class.java)
        val repository = DefaultCategoriesRepository(service, object : TextProvider {
            override fun getAccessKey() = "access-key"
            override fun getClientToken() = "access-key"
            override fun getAuthorization() = ""
        }, dao, Dispatchers.Unconfined)
        // The same event value drives both fetches below.
        val moved = ServingChangeEvent(false, true, true)

        // first with a filter skips any emissions before the first success.
        val fetched = repository.observeCategories(moved).first { it is Resource.Success } as Resource.Success
        assertEquals(listOf("Grocery", "Fresh"), fetched.data!!.take(2).map { it.name })
        // The table started empty, so it now holds exactly the fetched rows.
        assertEquals(fetched.data, rows.value)

        backend.stop()
        // With the server stopped, a null event still yields the same success, so the rows were
        // read from the table.
        assertEquals(fetched, repository.observeCategories(null).first { it is Resource.Success })
        val refetch = repository.observeCategories(moved).take(4).toList()
        // Of the first four emissions, the third is the error and the fourth repeats the cached
        // success.
        assertTrue(refetch[2] is Resource.Error)
        assertEquals(fetched, refetch[3])
    }
}
