/*
 * Feeds CartProductsFlow a fixed product list through a proxy repository and real app resources,
 * takes its first emission, and checks the row types and their order, the header's text and
 * colors, and the empty case.
 */
package app.cart

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.warning2.ResourceProvider
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart screen's rows: orderable products first, then a header over the ones that can't be ordered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRowsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Backed by the application's own strings and colors, so the header can be compared with
     * values read from R.
     */
    private val resources = object : ResourceProvider {
        override fun getString(textId: Int) = context.getString(textId)
        override fun getFormattedString(textId: Int, vararg formatArgs: Any?) = context.getString(textId, *formatArgs)
        override fun getColor(colorId: Int) = context.getColor(colorId)
        override fun getInteger(integerId: Int) = context.resources.getInteger(integerId)
    }

    /**
     * Any call other than observeProducts throws, so the test breaks if building the rows ever
     * needs another repository method.
     */
    private fun rows(vararg products: Product) = runBlocking {
        // the rows only read the stored products
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartRepository::class.java)) { _, method, _ ->
            if (method.name == "observeProducts") flowOf(products.toList()) else error("unused")
        } as CartRepository
        CartProductsFlow(repository, resources).observe(Unit).first()
    }

    @Test
    fun outOfStockAndOverStockProductsGoBelowAHeaderAndAnEmptyCartIsEmpty() {
        // Milk has enough stock (5 for an order of 2); the sold-out product has none, and the
        // third asks for 3 with only 2 in stock, so both count as unorderable.
        val milk = Product(id = 1, stockQuantity = 5, quantity = 2)
        val soldOut = Product(id = 2, stockQuantity = 0, quantity = 1)
        val tooMany = Product(id = 3, stockQuantity = 2, quantity = 3)

        // Though passed first, the sold-out product lands below the header: milk comes first, then
        // the header, then products 2 and 3 in input order.
        val list = (rows(soldOut, milk, tooMany) as Resource.Success).data
        // type codes: 1 header, 2 cart item, 3 removable item
        assertEquals(listOf(2, 1, 3, 3), list.map { it.type })
        assertEquals(listOf(1L, 2L, 3L), list.mapNotNull { it.product?.id })
        assertEquals(CartItemHeader("Items not available", context.getColor(R.color.white), context.getColor(R.color.invoice_unavailable_color_red)), list[1].header)

        assertEquals(1, (rows(milk) as Resource.Success).data.size)
        // No products give the Empty singleton, not a Success with an empty list.
        assertSame(Resource.Empty, rows())
    }
}
