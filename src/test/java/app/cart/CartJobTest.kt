/*
 * Drives the whole app under Robolectric from the host screen. The cart table is seeded directly
 * or filled by tapping Add to cart, tabs are switched through the bottom navigation, and taps on
 * the cart lead through the address screen to checkout. Each test begins as a returning user with
 * an empty cart table, so no test sees another's products. Orders that reach the backend are read
 * back over HTTP with the signed-in token to check what the app sent.
 */
package app.cart

import android.widget.EditText
import android.widget.TextView
import app.product.base.ProductBaseViewModel
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.AppTests
import com.melvotra.shop.AppTests.settle
import com.melvotra.shop.AppTests.tap
import com.melvotra.shop.AppTests.texts
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.ui.auth.SignInActivity
import com.melvotra.shop.ui.checkout.AddressSelectionActivity
import com.melvotra.shop.ui.checkout.CheckoutActivity
import com.melvotra.shop.ui.track.TrackOrderActivity
import com.melvotra.shop.widgets.addcart.AddCartButton
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** From the shell: add to the cart (and the age check), the Cart tab, proceed to checkout, place an order, a promo code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobTest {
    companion object {
        @JvmField @ClassRule val app = AppTests()
    }

    /**
     * A getter, so each use asks RoomDB for the DAO of the current test's application.
     */
    private val dao get() = RoomDB.getInstance(RuntimeEnvironment.getApplication()).productDao()

    @Before
    fun returningUser() {
        AppTests.returningUser()
        // Emptying the table first keeps the totals and the single() checks below down to what
        // each test adds.
        runBlocking { dao.deleteAllProducts() }
    }

    /** What the add button stores (DefaultCartRepository.addProduct): seed.json's bananas. */
    private fun bananas(quantity: Int) = runBlocking {
        // Writes the row that the add button would store, so a test can start with bananas in the
        // cart without the home or search screens; each one costs Rs. 120.
        dao.insertProduct(Product(id = 1001, name = "Bananas 6 pcs", price = "120", regularPrice = "150", stockQuantity = 40, quantity = quantity))
    }

    private fun cartTab(): HostActivity {
        val host = AppTests.open(HostActivity::class.java, null)
        host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
        settle()
        return host
    }

    private fun search(words: String): HostActivity {
        val host = AppTests.open(HostActivity::class.java, null)
        host.binding.bottomNavigationView.selectedItemId = R.id.searchFragment
        settle()
        val box = host.findViewById<TextView>(R.id.etSearchBox)
        box.text = words
        settle()
        // The search runs from the keyboard's search action on the box, as a user would submit it.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        settle()
        return host
    }

    /**
     * Walks the view tree depth first and returns the first AddCartButton in child order, or null
     * when there is none, so with several rows the first button in the tree is the one used.
     */
    private fun addCartButton(view: android.view.View): AddCartButton? = view as? AddCartButton
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { addCartButton(group.getChildAt(it)) } }

    /** Cart → proceed → the address (the map's pin, a street typed, confirmed) → the checkout screen. */
    private fun checkout(host: HostActivity = cartTab()): CheckoutActivity {
        // Selecting the cart tab first lets a host coming from the search tab be reused.
        host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
        settle()
        tap(host.window.decorView, "Proceed to checkout")
        val address = AppTests.openStarted(AddressSelectionActivity::class.java)
        address.findViewById<EditText>(R.id.etStreetAddress).setText("House 12, Street 4")
        tap(address.window.decorView, "Confirm location")
        tap(address.window.decorView, "Continue")
        return AppTests.openStarted(CheckoutActivity::class.java)
    }

    @Test
    fun theCartTabListsTheAddedProductsAndPlusRaisesTheTotal() {
        bananas(1)
        runBlocking { dao.insertProduct(Product(id = 1011, name = "Tomatoes 1 kg", price = "180", regularPrice = "180", stockQuantity = 30, quantity = 1)) }
        val root = cartTab().window.decorView
        // Bananas at Rs. 120 and tomatoes at Rs. 180 make Rs. 300 over two items.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Bananas 6 pcs", "Tomatoes 1 kg", "Total (2 items)", "Rs. 300")))
        // the minimum order (Rs. 300) is met: its warning is gone
        assertTrue(texts(root).toString(), texts(root).none { it.startsWith("Minimum order") })
        // The first button found belongs to the bananas row, as the check on id 1001 below shows:
        // 2 × 120 + 180 = Rs. 420 over three items.
        addCartButton(root)!!.binding.include.increaseIcon.performClick()
        settle()
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Rs. 120 x 2", "Total (3 items)", "Rs. 420")))
        // The table must hold the raised quantity, not only the screen.
        assertEquals(2, runBlocking { dao.getAllProducts() }.first { it.id == 1001L }.quantity)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeCheckout() {
        bananas(3)
        // Without a sign-in the cart offers Log in to proceed, and tapping it must start
        // SignInActivity.
        tap(cartTab().window.decorView, "Log in to proceed")
        AppTests.openStarted(SignInActivity::class.java)
    }

    @Test
    fun aCustomerAddsFromSearchAndPlacesAScheduledCashOrder() {
        // The token is kept for reading the placed order back from the backend.
        val token = AppTests.signIn("+923001234567", "secret123")
        val host = search("banana")
        tap(host.window.decorView, "Add to cart")
        // Add to cart stores one, and each plus raises the count by one: 1, then 2, then 3 at
        // checkout.
        addCartButton(host.window.decorView)!!.binding.include.increaseIcon.performClick()
        settle()
        // single() also checks that the search added only one product row.
        assertEquals(2, runBlocking { dao.getAllProducts() }.single().quantity)
        addCartButton(host.window.decorView)!!.binding.include.increaseIcon.performClick()
        settle()
        val checkout = checkout(host)
        val root = checkout.window.decorView
        tap(root, "Scheduled delivery")
        // tomorrow (the day after the first offered), then its first slot
        val days = texts(root).let { it.subList(it.indexOf("Scheduled delivery") + 1, it.indexOf("Select delivery time")) }
        tap(root, days[1])
        tap(root, "Select delivery time")
        val slots = texts(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView)
        // The same index picks the slot to tap and the text that must then show on the checkout
        // screen.
        tap(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView, slots[1])
        assertTrue(texts(root).toString(), texts(root).contains(slots[1]))
        tap(root, "Cash on delivery")
        tap(root, "Place order")
        val placed = texts(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView)
        assertTrue(placed.toString(), placed.contains("Your order has been placed"))
        // The order number is cut from the dialog's ORDER ID line and used to fetch the order's
        // detail.
        val number = placed.first { it.startsWith("ORDER ID: ") }.removePrefix("ORDER ID: ")
        val order = JSONObject(AppTests.request("GET", "/orders/$number/detail/v3", null, token))
        val line = order.getJSONArray("line_items").getJSONObject(0)
        assertEquals(1001L, line.getLong("product_id"))
        // Three bananas, from one add and two plus taps.
        assertEquals(3, line.getInt("quantity"))
        assertEquals("1", order.getJSONArray("meta_data").getJSONObject(0).getString("value"))
        assertTrue(order.toString(), order.getJSONArray("meta_data").getJSONObject(1).getString("value").isNotBlank())
    }

    @Test
    fun anAdultsOnlyProductIsAddedOnceTheAgeIsConfirmed() {
        // as in a fresh process (a confirmation turns the check off for the process)
        ProductBaseViewModel.ageCheckEnabled = true
        val host = search("energy")
        tap(host.window.decorView, "Add to cart")
        val dialog = AppTests.dialog(host)!!.dialog!!.window!!.decorView
        // Nothing is stored while the age dialog is open; the product is written only after both
        // taps.
        assertTrue(runBlocking { dao.getAllProducts() }.isEmpty())
        tap(dialog, "I confirm that I am 18 years or older")
        tap(dialog, "Continue")
        assertEquals(1091L, runBlocking { dao.getAllProducts() }.single().id)
    }

    @Test
    fun aPrescriptionProductIsAddedWithANoticeThatCheckoutAsksForThePrescription() {
        // as in a fresh process (the notice shows once a process)
        ProductBaseViewModel.rxCheckEnabled = true
        val host = search("amoxicillin")
        tap(host.window.decorView, "Add to cart")
        val dialog = AppTests.dialog(host)!!.dialog!!.window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains("A prescription is needed for this item at checkout"))
        // Unlike the age check, the notice does not hold the product back: it is stored at once.
        assertEquals(1071L, runBlocking { dao.getAllProducts() }.single().id)
    }

    @Test
    fun theCheckoutShowsTheBillWhenItOpens() {
        AppTests.signIn("+923001234567", "secret123")
        bananas(5)
        val root = checkout().window.decorView
        // Five bananas at Rs. 120 make the Rs. 600 product total.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Product total", "Rs. 600", "Express delivery charges", "Rs. 150")))
    }

    @Test
    fun aPromoCodeIsCheckedByTheBackend() {
        AppTests.signIn("+923001234567", "secret123")
        bananas(5)
        val checkout = checkout()
        val root = checkout.window.decorView
        checkout.findViewById<EditText>(R.id.etPromo).setText("NOPE")
        tap(root, "Apply")
        assertTrue(texts(root).toString(), texts(root).contains("This promo code is not valid"))
        // the clear icon brings the field and its button back
        checkout.findViewById<android.view.View>(R.id.ivClearPromo).performClick()
        checkout.findViewById<EditText>(R.id.etPromo).setText("WELCOME10")
        tap(root, "Apply")
        // 10% of Rs. 600 comes off the bill
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Promo code applied successfully.", "- Rs. 60")))
    }

    /** With the remote config's rewards threshold flag on (as the console would set it): the first add tells the tier's multiplier, the cart shows it with what the next tier needs, and reaching that tier (Rs. 2000) is told when the home tab shows again. */
    @Test
    fun withTheRewardsThresholdFlagOnTheCartsRewardTierIsTold() {
        // The flag is set through the remote config's defaults; the finally block re-initializes
        // RemoteConfigManager2 so the flag does not stay on for later tests.
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(mapOf<String, Any>("is_rewards_threshold_enabled" to true))
        try {
            val host = AppTests.open(HostActivity::class.java, null)
            tap(host.window.decorView, "Add to cart")
            val first = AppTests.dialog(host)!!.dialog!!.window!!.decorView
            // The first add puts one banana, at Rs. 120, in the cart, and 2000 − 120 leaves Rs.
            // 1880 to reach the 2x tier.
            assertTrue(texts(first).toString(), texts(first).contains("1x points from Rs. 0. Spend Rs. 1880 more for 2x"))
            tap(first, "OK")
            host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
            settle()
            val root = host.window.decorView
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("1x", "Add Rs. 1880 more to earn 2x points")))
            // 17 bananas: Rs. 2040, twice the points
            repeat(16) { addCartButton(root)!!.binding.include.increaseIcon.performClick(); settle() }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("34", "2x")))
            host.binding.bottomNavigationView.selectedItemId = R.id.homeFragment
            settle()
            assertTrue(texts(AppTests.dialog(host)!!.dialog!!.window!!.decorView).contains("2x points from Rs. 2000"))
        } finally {
            RemoteConfigManager2.initialize()
        }
    }

    /** The placed dialog's Track order opens that order's tracking. */
    @Test
    fun theOrderPlacedDialogsTrackOrderOpensItsTracking() {
        val token = AppTests.signIn("+923001234567", "secret123")
        bananas(5)
        val checkout = checkout()
        val root = checkout.window.decorView
        tap(root, "Cash on delivery")
        tap(root, "Place order")
        val placed = AppTests.dialog(checkout)!!.dialog!!.window!!.decorView
        val number = texts(placed).first { it.startsWith("ORDER ID: ") }.removePrefix("ORDER ID: ")
        // Cancelling in finally leaves no open order on the backend even when the tracking check
        // fails.
        try {
            tap(placed, "Track order")
            val track = AppTests.openStarted(TrackOrderActivity::class.java)
            // The order passed to the tracking screen must carry the number shown in the dialog.
            assertEquals(number, (track.intent.getSerializableExtra("arg_order") as OrderModel).orderId.toString())
        } finally {
            AppTests.request("PUT", "/orders/$number/cancel", null, token)
        }
    }
}
