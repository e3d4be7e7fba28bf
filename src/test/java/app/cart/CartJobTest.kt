package app.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melvotra.shop.AppTests
import com.melvotra.shop.AppTests.texts
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.widgets.addcart.AddCartButton
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 22/23 from the shell: the Cart tab lists what was added (kept in Room) with count and total; a row's + raises its quantity and the total. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobTest {
    companion object {
        @JvmField @ClassRule
        val app = AppTests()
    }

    private fun settle(host: HostActivity) {
        // one frame at a time, as the screen is drawn (the shell's home measures slowly frame after frame)
        val root = host.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theCartTabListsTheAddedProductsAndPlusRaisesTheTotal() {
        val app = RuntimeEnvironment.getApplication()
        AppTests.returningUser()
        // what the add button stores (DefaultCartRepository.addProduct): seed.json's bananas and tomatoes, one each
        val dao = RoomDB.getInstance(app).productDao()
        runBlocking {
            dao.insertProduct(Product(id = 1001, name = "Bananas 6 pcs", price = "120", regularPrice = "150", stockQuantity = 40, quantity = 1))
            dao.insertProduct(Product(id = 1011, name = "Tomatoes 1 kg", price = "180", regularPrice = "180", stockQuantity = 30, quantity = 1))
        }

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        settle(host)
        host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
        settle(host)
        val root = host.window.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Bananas 6 pcs", "Tomatoes 1 kg", "Total (2 items)", "Rs. 300")))
        var button: AddCartButton? = null
        fun walk(v: View) { if (v is AddCartButton && button == null) button = v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        button!!.binding.include.increaseIcon.performClick()
        settle(host)
        settle(host)
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Rs. 120 x 2", "Total (3 items)", "Rs. 420")))
        assertEquals(2, runBlocking { dao.getAllProducts() }.first { it.id == 1001L }.quantity)
    }
}
