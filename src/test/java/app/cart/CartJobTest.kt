package app.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.widgets.addcart.AddCartButton
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Jobs 22/23 from the shell: the Cart tab lists what was added (kept in Room) with count and total; a row's + raises its quantity and the total. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    companion object {
        private lateinit var backend: BackendServer
        private var vmName: String? = null

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendServer().start(0)
            System.setProperty("shop.storeApi", backend.url())
            vmName = System.setProperty("java.vm.name", "Dalvik")
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            backend.stop()
            System.setProperty("java.vm.name", vmName)
        }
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

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCartTabListsTheAddedProductsAndPlusRaisesTheTotal() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
            .putBoolean("KEY_IS_APP_INTRO_SHOWED", true).putBoolean("KEY_IS_SHOW_LOCATION", true)
            .putString("selected_location_lat", "24.8138").putString("selected_location_lng", "67.0300").commit()
        // what the add button stores (DefaultCartRepository.addProduct): seed.json's bananas and tomatoes, one each
        val dao = RoomDB.getInstance(app).productDao()
        runBlocking {
            dao.insertProduct(Product(id = 1001, name = "Bananas 6 pcs", price = "120", regularPrice = "150", stockQuantity = 40, quantity = 1))
            dao.insertProduct(Product(id = 1011, name = "Tomatoes 1 kg", price = "180", regularPrice = "180", stockQuantity = 30, quantity = 1))
        }

        ShadowChoreographer.setPaused(true)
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
