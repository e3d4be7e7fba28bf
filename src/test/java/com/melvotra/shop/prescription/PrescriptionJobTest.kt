/*
 * Drives the app under Robolectric from the Cart tab, through the prescription screen, to a placed
 * order. Before each test, `signedIn` sets up a returning user and keeps the sign-in token.
 * `prescriptionScreen` then stores a category type and a single prescription product in the
 * database, opens the shell, switches to the cart, taps proceed and returns the prescription
 * fragment it reached. The gallery test stubs the picker with a real PNG file, feeds its result
 * back, and continues through address and checkout. It then reads the order back from the backend
 * with the token.
 */
package com.melvotra.shop.prescription

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.melvotra.shop.AppTests
import com.melvotra.shop.AppTests.settle
import com.melvotra.shop.AppTests.tap
import com.melvotra.shop.AppTests.texts
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.ui.checkout.AddressSelectionActivity
import com.melvotra.shop.ui.checkout.CheckoutActivity
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** From the Cart tab: a prescription product sends checkout through the prescription screen, whose picture goes up with the order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrescriptionJobTest {
    companion object {
        @JvmField @ClassRule val app = AppTests()
    }

    /**
     * A getter, so each use looks the DAO up again through `RoomDB.getInstance`.
     */
    private val dao get() = RoomDB.getInstance(RuntimeEnvironment.getApplication()).productDao()
    /**
     * Set in `signedIn` before every test and used only to authorise the order-detail request.
     */
    private lateinit var token: String

    @Before
    fun signedIn() {
        AppTests.returningUser()
        token = AppTests.signIn("+923001234567", "secret123")
    }

    /** Cart (seed.json's amoxicillin and its mega category, as the add button stores them) → proceed → the prescription screen. */
    private fun prescriptionScreen(quantity: Int): Pair<HostActivity, PrescriptionFragment> {
        // Stored before the cart is seeded and the host opens; `commit` writes synchronously, so
        // the value is in place when the screens read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0).edit()
            .putLong("KEY_SHOPPING_CATEGORY_TYPE", 2).commit()
        // emptied and filled in one go: an earlier test's shell, still observing the shared database, clears the category type on an empty cart
        runBlocking {
            // The cart total is quantity times 240: 2 gives 480, and 1 gives 240, which is below
            // the Rs. 300 minimum checked in the last test.
            dao.replaceProducts(listOf(Product(id = 1071, name = "Amoxicillin 250 mg 10 caps", price = "240", regularPrice = "240",
                stockQuantity = 20, quantity = quantity, prescriptionRequired = true)))
        }
        val host = AppTests.open(HostActivity::class.java, null)
        host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
        settle()
        tap(host.window.decorView, "Proceed to checkout")
        // The host's primary navigation fragment is the nav host, and its primary child is the
        // current destination; the cast throws if proceeding did not land on the prescription
        // screen.
        val fragment = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        return host to fragment as PrescriptionFragment
    }

    @Test
    fun aPictureFromTheGalleryGoesUpAndTheOrderCarriesIt() {
        val (host, screen) = prescriptionScreen(2)
        assertTrue(texts(host.window.decorView).toString(), texts(host.window.decorView).contains("Amoxicillin 250 mg 10 caps"))
        // the device's gallery app, and the picture it hands back
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Gives Robolectric's package manager an activity that answers the pick intent.
        shadowOf(host.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.gallery3d"; name = "Gallery" }
        })
        val picture = File(host.cacheDir, "prescription.png")
        // A real 40×40 PNG on disk, so the `Uri` handed back points at a readable file.
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        screen.binding.medicineList.getChildAt(0).performClick()
        settle()
        tap(AppTests.dialog(host)!!.dialog!!.window!!.decorView, "Choose from the gallery")
        // Takes the intent the screen started for a result and answers it with `RESULT_OK` and the
        // picture's file `Uri`, as a gallery app would.
        val chooser = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        assertEquals(1, screen.viewModel.pendingRequests.size)
        assertEquals(2, screen.binding.medicineList.adapter!!.itemCount)

        tap(host.window.decorView, "Continue")
        val address = AppTests.openStarted(AddressSelectionActivity::class.java)
        address.findViewById<EditText>(R.id.etStreetAddress).setText("House 12, Street 4")
        tap(address.window.decorView, "Confirm location")
        tap(address.window.decorView, "Continue")
        val checkout = AppTests.openStarted(CheckoutActivity::class.java)
        tap(checkout.window.decorView, "Cash on delivery")
        tap(checkout.window.decorView, "Place order")
        // the backend refuses an order of a prescription product that carries no prescription
        val placed = texts(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView)
        assertTrue(placed.toString(), placed.contains("Your order has been placed"))
        // The order number is the text after the "ORDER ID: " prefix on the confirmation dialog
        // line that starts with it.
        val number = placed.first { it.startsWith("ORDER ID: ") }.removePrefix("ORDER ID: ")
        val order = JSONObject(AppTests.request("GET", "/orders/$number/detail/v3", null, token))
        // Product 1071 is the one seeded into the cart, so the placed order carries it.
        assertEquals(1071L, order.getJSONArray("line_items").getJSONObject(0).getLong("product_id"))
    }

    @Test
    fun eachProductShowsItsPrice() {
        val host = prescriptionScreen(2).first
        assertTrue(texts(host.window.decorView).toString(), texts(host.window.decorView).contains("240"))
    }

    @Test
    fun belowTheMinimumOrderTheScreenSaysSoAndStays() {
        val host = prescriptionScreen(1).first
        tap(host.window.decorView, "Continue")
        // Quantity 1 gives 240, below 300, so the toast appears and the screen stays.
        assertEquals("Minimum order amount is Rs. 300", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(host.window.decorView).contains("Amoxicillin 250 mg 10 caps"))
    }
}
