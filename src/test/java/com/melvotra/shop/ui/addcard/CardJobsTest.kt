/*
 * Robolectric tests of card payment at checkout and of adding, defaulting and deleting saved
 * cards. @Before signs in and resets the local cart to one product; @After turns payment approval
 * off, makes card_1 the default and deletes every other card, so each test starts from the seeded
 * card. cardCheckout walks cart, address and checkout to the card option. threeDSecure passes the
 * 3-D Secure activity's result back to the caller by hand. cards and credits read the backend with
 * the sign-in token, and setPaymentsApproved decides whether 3-D Secure passes.
 */
package com.melvotra.shop.ui.addcard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.melvotra.shop.AppTests
import com.melvotra.shop.AppTests.settle
import com.melvotra.shop.AppTests.tap
import com.melvotra.shop.AppTests.texts
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.localdb.RoomDB
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity
import com.melvotra.shop.ui.checkout.AddressSelectionActivity
import com.melvotra.shop.ui.checkout.CheckoutActivity
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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

/** From checkout, signed in as Sara (a saved card): pay by card with 3-D Secure; add a card and make it the default. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardJobsTest {
    companion object {
        @JvmField @ClassRule val app = AppTests()
    }

    private lateinit var token: String

    @Before
    fun saraWithBananas() {
        AppTests.returningUser()
        token = AppTests.signIn("+923001234567", "secret123")
        val dao = RoomDB.getInstance(RuntimeEnvironment.getApplication()).productDao()
        // runBlocking holds the test until the DAO calls finish.
        runBlocking {
            // The table is emptied first so products left by earlier tests do not reach the cart;
            // the one product goes in with quantity 5.
            dao.deleteAllProducts()
            dao.insertProduct(Product(id = 1001, name = "Bananas 6 pcs", price = "120", regularPrice = "150", stockQuantity = 40, quantity = 5))
        }
    }

    @After
    fun unpaidAgainAndSeededCardsOnly() {
        AppTests.backend().setPaymentsApproved(false)
        // card_1 is made the default before the other cards are deleted, so whatever a test chose,
        // the seeded card is left as the default.
        AppTests.request("PUT", "/payment/checkout/card-token/set-default/card_1", null, token)
        for (card in cards().filter { it.getString("id") != "card_1" }) {
            AppTests.request("DELETE", "/payment/checkout/card-token/" + card.getString("id"), null, token)
        }
    }

    /**
     * Turns the backend's JSON array into a list by index from 0 to length; an empty array gives
     * an empty list.
     */
    private fun cards() = JSONArray(AppTests.request("GET", "/payment/checkout/card-token", null, token))
        .let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /** Sara's wallet credits, as the backend holds them. */
    private fun credits() = JSONArray(AppTests.request("GET", "/wallets/alcs/v2", null, token)).getJSONObject(0).getDouble("totalCredits")

    /** Cart → proceed → address → checkout (express delivery), then the card option. */
    private fun cardCheckout(): CheckoutActivity {
        val host = AppTests.open(HostActivity::class.java, null)
        host.binding.bottomNavigationView.selectedItemId = R.id.cartFragment
        settle()
        tap(host.window.decorView, "Proceed to checkout")
        // Proceeding from the cart starts the address screen, which openStarted takes up; the
        // street must be filled before the location is confirmed.
        val address = AppTests.openStarted(AddressSelectionActivity::class.java)
        address.findViewById<EditText>(R.id.etStreetAddress).setText("House 12, Street 4")
        tap(address.window.decorView, "Confirm location")
        tap(address.window.decorView, "Continue")
        val checkout = AppTests.openStarted(CheckoutActivity::class.java)
        tap(checkout.window.decorView, "Credit / debit card")
        return checkout
    }

    /** The bank's 3-D Secure page as the device's web view loads it (its redirect), the result handed back to the caller; the page's link. */
    private fun threeDSecure(caller: Activity): String {
        // Takes the 3-D Secure activity the caller started; it must already be finishing, which
        // means the web view reached the redirect and set a result.
        val page = AppTests.openStarted(ThreeDSActivity::class.java)
        assertTrue(page.isFinishing)
        // The result code is handed to the caller with null data, as the caller would receive it.
        shadowOf(caller).receiveResult(page.intent, shadowOf(page).resultCode, null)
        settle()
        // The redirect link is read from the page's intent; !! fails the test if the extra is
        // absent.
        return page.intent.getStringExtra("REDIRECT_LINK")!!
    }

    /**
     * Depth-first search for the first EditText whose hint equals the given text. A view that is
     * neither an EditText nor a ViewGroup yields null, as does a tree with no match.
     */
    private fun field(view: View, hint: String): EditText? = (view as? EditText)?.takeIf { it.hint?.toString() == hint }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it), hint) } }

    private fun fillCard(root: View, number: String) {
        // Each field is found by its hint, and !! fails at once if the form lacks one; tapping
        // "Save card" then submits the form.
        field(root, "Name on card")!!.setText("Sara Khan")
        field(root, "Card number")!!.setText(number)
        field(root, "Expiry (MM/YY)")!!.setText("12/30")
        field(root, "CVV")!!.setText("123")
        tap(root, "Save card")
    }

    /** Places the order with the shown card and its CVV; the order's number from its 3-D Secure page. */
    private fun payWithSavedCard(checkout: CheckoutActivity): String {
        checkout.findViewById<EditText>(R.id.etCvv).setText("123")
        tap(checkout.window.decorView, "Place order")
        // The order number is the last path segment of the redirect link, e.g. a link ending in
        // /5123 gives "5123".
        return threeDSecure(checkout).substringAfterLast('/')
    }

    /**
     * Depth-first search for the first SwitchCompat in the tree, or null when there is none.
     */
    private fun walletSwitch(view: View): SwitchCompat? = view as? SwitchCompat
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walletSwitch(group.getChildAt(it)) } }

    private fun changeCard(checkout: CheckoutActivity): CardSelectionActivity {
        checkout.findViewById<View>(R.id.tvChangeAddCard).performClick()
        return AppTests.openStarted(CardSelectionActivity::class.java)
    }

    @Test
    fun aSavedCardPaysTheOrderOnce3DSecurePasses() {
        val checkout = cardCheckout()
        // Before paying, the saved card must show masked, with a text starting "•••• ".
        assertTrue(texts(checkout.window.decorView).toString(), texts(checkout.window.decorView).any { it.startsWith("•••• ") })
        // Approval is switched on so 3-D Secure passes; @After switches it off again.
        AppTests.backend().setPaymentsApproved(true)
        val number = payWithSavedCard(checkout)
        // The placed-order dialog must show the order number taken from the redirect link.
        val placed = texts(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView)
        assertTrue(placed.toString(), placed.containsAll(listOf("Your order has been placed", "ORDER ID: $number")))
        assertTrue(JSONObject(AppTests.request("GET", "/orders/$number/detail/v3", null, token)).isNull("payment_details"))
    }

    @Test
    fun aSavedCardNeedsItsCvvAndAFailed3DSecureLeavesTheOrderUnpaid() {
        val checkout = cardCheckout()
        // The first "Place order" runs without a CVV and must only set the field error;
        // payWithSavedCard then fills the CVV and tries again.
        tap(checkout.window.decorView, "Place order")
        assertEquals("Enter the 3 or 4 digit CVV", checkout.findViewById<EditText>(R.id.etCvv).error.toString())
        val number = payWithSavedCard(checkout)
        // Approval was not switched on here, so 3-D Secure fails and the toast appears instead of
        // the placed-order dialog.
        assertEquals("The card details are not valid", ShadowToast.getTextOfLatestToast())
        assertEquals(null, AppTests.dialog(checkout))
        // The backend still holds the order, with status "pending".
        assertEquals("pending", JSONObject(AppTests.request("GET", "/orders/$number/detail/v3", null, token)).getString("status"))
    }

    @Test
    fun aBillTheWalletCoversIsPlacedWithTheSavedCardShownAndNoCvv() {
        runBlocking {
            // Adds the two products with quantity 1 each to the cart table.
            RoomDB.getInstance(RuntimeEnvironment.getApplication()).productDao().insertProducts(listOf(
                Product(id = 1001, name = "Bananas 6 pcs", price = "120", regularPrice = "150", stockQuantity = 40, quantity = 1),
                Product(id = 1011, name = "Tomatoes 1 kg", price = "180", regularPrice = "180", stockQuantity = 30, quantity = 1)))
        }
        // other classes add to Sara's wallet on the shared backend: the bill (Rs. 500) comes off what she has
        val before = credits()
        val checkout = cardCheckout()
        tap(checkout.window.decorView, "Express delivery")
        // pressed by a finger, as the switch's listener asks
        walletSwitch(checkout.window.decorView)!!.apply { isPressed = true }.performClick()
        settle()
        // With the wallet covering the bill the amount left to pay must read "Rs. 0", so the order
        // is placed without a CVV or 3-D Secure.
        assertTrue(texts(checkout.window.decorView).toString(), texts(checkout.window.decorView).contains("Rs. 0"))
        tap(checkout.window.decorView, "Place order")
        assertTrue(texts(AppTests.dialog(checkout)!!.dialog!!.window!!.decorView).contains("Your order has been placed"))
        // Exactly 500 credits must come off the backend balance.
        assertEquals(before - 500, credits(), 0.0)
    }

    @Test
    fun aNewCardIsSavedAfter3DSecureAndMadeTheDefaultForCheckout() {
        val checkout = cardCheckout()
        val selection = changeCard(checkout)
        val root = selection.window.decorView
        tap(root, "Add card")
        AppTests.backend().setPaymentsApproved(true)
        // Approval is on before the form is saved, so the new card's 3-D Secure passes.
        fillCard(root, "5555555555554444")
        threeDSecure(selection)
        // Both the seeded card ending 4242 and the new one ending 4444 must be listed.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("•••• •••• •••• 4242", "•••• •••• •••• 4444")))
        // the new card's check mark makes it the default; the screen closes and checkout shows it
        (AppTests.find(root, "•••• •••• •••• 4444").parent as ViewGroup).getChildAt(0).performClick()
        settle()
        // Choosing the default closes the selection screen.
        assertTrue(selection.isFinishing)
        // single fails unless exactly one card is the default, and that card must end in 4444.
        assertEquals("4444", cards().single { it.getBoolean("isDefault") }.getString("last4"))
        // The selection screen's result is handed to checkout by hand so checkout shows the new
        // default card.
        shadowOf(checkout).receiveResult(selection.intent, shadowOf(selection).resultCode, null)
        settle()
        assertTrue(texts(checkout.window.decorView).toString(), texts(checkout.window.decorView).contains("•••• 4444"))
    }

    @Test
    fun aCardAddedFromTheWalletLeadsBackToTheWallet() {
        val host = AppTests.open(HostActivity::class.java, null)
        AppTests.openAccountRow(host, "Wallet")
        tap(host.window.decorView, "Add card")
        AppTests.backend().setPaymentsApproved(true)
        fillCard(host.window.decorView, "5555555555554444")
        threeDSecure(host)
        // With the 3-D Secure result handed to the shell, the wallet must be the current
        // destination again.
        assertEquals(R.id.walletFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aWrongNumberIsRefusedByTheFormAndACardThatFails3DSecureIsNotSaved() {
        val checkout = cardCheckout()
        val selection = changeCard(checkout)
        val root = selection.window.decorView
        tap(root, "Add card")
        fillCard(root, "4111111111111112")
        // The first number is refused by the form itself with an inline message.
        assertTrue(texts(root).toString(), texts(root).contains("Enter a valid card number"))
        fillCard(root, "4111111111111111")
        // The second number passes the form but, with approval off, fails 3-D Secure.
        threeDSecure(selection)
        assertTrue(texts(root).toString(), texts(root).contains("The card details are not valid"))
        // Only the seeded card must remain on the backend.
        assertEquals(listOf("card_1"), cards().map { it.getString("id") })
    }

    @Test
    fun aSavedCardIsDeletedByItsButtonInCardSelection() {
        // a second saved card, tokenised and through 3-D Secure as the add-card form sends it
        val tokenised = JSONObject(AppTests.request("POST", "/tokens", JSONObject().put("type", "card").put("number", "5555555555554444")
            .put("name", "Sara Khan").put("expiry_month", 12).put("expiry_year", 30).put("cvv", "123").toString(), "pk_test_stand_in"))
        // Registering the token returns a page whose redirectLink the 3-D Secure step goes
        // through.
        val page = JSONObject(AppTests.request("POST", "/payment/checkout/card-token", JSONObject().put("token", tokenised.getString("token")).toString(), token))
        AppTests.backend().setPaymentsApproved(true)
        (java.net.URL(page.getString("redirectLink")).openConnection() as java.net.HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        val root = changeCard(cardCheckout()).window.decorView
        (AppTests.find(root, "•••• •••• •••• 4444").parent as View).findViewById<View>(R.id.btnRemoveCard).performClick()
        settle()
        assertEquals(listOf("card_1"), cards().map { it.getString("id") })
        // The deleted card must be gone from the list while the seeded card ending 4242 stays.
        assertTrue(texts(root).toString(), !texts(root).contains("•••• •••• •••• 4444") && texts(root).contains("•••• •••• •••• 4242"))
    }
}
