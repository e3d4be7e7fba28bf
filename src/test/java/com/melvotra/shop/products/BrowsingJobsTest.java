package com.melvotra.shop.products;

import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static com.melvotra.shop.AppTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BriraFenSheetBinding;
import app.databinding.NotifyProductsBinding;
import app.databinding.ProductCardBinding;

import app.shop.support.RemoteConfigManager2;

import brirafen.BriraFenAdapter;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.localdb.RoomDB;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.notify.NotifyButton;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/**
 * Browsing from the shell: a vendor's products from a home banner; a sponsored banner's and a
 * sponsored product's views and taps reach the ad server; asking to be told when an out-of-stock product is
 * back, and the list a "replenishment" notification opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowsingJobsTest {

    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
    }

    /**
     * Turns a remote-config flag on as the console would. setDefaultsAsync replaces all the defaults, so the app's
     * own (res/xml/remote_config_defaults.xml) go along; the next test's App start loads them afresh.
     */
    private static void flagOn(String key) throws Exception {
        Map<String, Object> defaults = new HashMap<>();
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults);
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("key")) {
                String name = xml.nextText();
                xml.nextTag();
                defaults.put(name, xml.nextText());
            }
        }
        defaults.put(key, true);
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(defaults);
    }

    /** The home banner at this place, shown (the pager moves to it) and tapped. */
    private static void tapBanner(HostActivity host, int position) throws InterruptedException {
        ViewPager banners = find(host.getWindow().getDecorView(), ViewPager.class);
        banners.setCurrentItem(position, false);
        settle();
        for (int i = 0; i < banners.getChildCount(); i++) {
            // The shown page is the one at the pager's scroll position.
            if (banners.getChildAt(i).getLeft() - banners.getPaddingLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        settle();
    }

    @Test
    public void aVendorBannerOpensTheVendorsProducts() throws Exception {
        flagOn("is_adsales_banner_enabled_android");
        HostActivity host = AppTests.open(HostActivity.class, null);
        tapBanner(host, 2);

        assertEquals(R.id.vendorProductFrag, host.navController.getCurrentDestination().getId());
        List<String> shown = texts(host.getWindow().getDecorView());
        // Fresh Farms (vendor 7) sells the orange juice and the toothpaste.
        assertTrue(shown.toString(), shown.contains("Orange Juice") && shown.contains("Toothpaste") && !shown.contains("Bananas"));
        tap(host.getWindow().getDecorView(), "Orange Juice");
        assertEquals(R.id.productGroupFrag, host.navController.getCurrentDestination().getId());
    }

    @Test
    public void withoutTheAdSalesFlagAVendorBannerSaysItsProductsCantBeLoaded() throws Exception {
        AppTests.publish("is_adsales_banner_enabled_android", "false");
        HostActivity host = AppTests.open(HostActivity.class, null);
        tapBanner(host, 2);

        assertEquals(R.id.homeFragment, host.navController.getCurrentDestination().getId());
        assertEquals("Products can't be loaded right now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSponsoredBannersViewAndTapReachTheAdServer() throws Exception {
        flagOn("is_adsales_banner_enabled_android");
        int views = AppTests.backend().adEvents("/ads/banner/impression").size();
        int clicks = AppTests.backend().adEvents("/ads/banner/click").size();
        HostActivity host = AppTests.open(HostActivity.class, null);
        // The second banner (the "Breakfast" collection) is sponsored.
        tapBanner(host, 1);

        List<Map<String, Object>> viewed = AppTests.backend().adEvents("/ads/banner/impression");
        List<Map<String, Object>> clicked = AppTests.backend().adEvents("/ads/banner/click");
        assertEquals(views + 1, viewed.size());
        assertEquals(clicks + 1, clicked.size());
        assertEquals("auc-2", viewed.get(viewed.size() - 1).get("auctionId"));
        assertEquals("bid-2", clicked.get(clicked.size() - 1).get("bidId"));
    }

    @Test
    public void aSponsoredProductFoundBySearchReportsItsViewAndTap() throws Exception {
        flagOn("is_sponsored_product_enabled_android");
        int views = AppTests.backend().adEvents("/ads/register/impression").size();
        int clicks = AppTests.backend().adEvents("/ads/register/click").size();
        HostActivity host = AppTests.open(HostActivity.class, null);
        host.binding.bottomNavigationView.setSelectedItemId(R.id.searchFragment);
        settle();
        TextView box = host.findViewById(R.id.etSearchBox);
        box.setText("water");
        settle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();

        List<Map<String, Object>> viewed = AppTests.backend().adEvents("/ads/register/impression");
        assertEquals(views + 1, viewed.size());
        assertEquals("auc-1", viewed.get(viewed.size() - 1).get("auctionId"));
        tap(host.getWindow().getDecorView(), "Mineral Water 1.5 L");
        List<Map<String, Object>> clicked = AppTests.backend().adEvents("/ads/register/click");
        assertEquals(clicks + 1, clicked.size());
        assertEquals("auc-1", clicked.get(clicked.size() - 1).get("auctionId"));
    }

    private static void openGroup(HostActivity host, long id, int variantIndex) throws InterruptedException {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("variantIndex", variantIndex);
        host.navController.navigate(R.id.productGroupFrag, args);
        settle();
    }

    /** The product goes into the cart from its group's page at its variant's tab, then sells out at the warehouse; the cart learns it when opened. Its group's page again, at the first tab. */
    private static HostActivity soldOutInTheCart(long group, int variantIndex, long product) throws InterruptedException {
        HostActivity host = AppTests.open(HostActivity.class, null);
        openGroup(host, group, variantIndex);
        tap(host.getWindow().getDecorView(), "Add to cart");
        AppTests.backend().setStock(product, 0);
        host.binding.bottomNavigationView.setSelectedItemId(R.id.cartFragment);
        settle();
        openGroup(host, group, 0);
        return host;
    }

    /** The grapes back in stock, the cart (kept by the process's database) empty. */
    @After
    public void restock() throws InterruptedException {
        AppTests.backend().setStock(1131, 20);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> RoomDB.Companion.getInstance(RuntimeEnvironment.getApplication()).productDao().deleteAllProducts(done));
    }

    @Test
    public void aCustomerAsksToBeToldWhenAProductInTheCartIsBack() throws Exception {
        String token = AppTests.signIn("+923001234567", "secret123");
        // No marketing consent popup over the cart, and the sold-out grapes offer to notify, not alternatives.
        AppTests.publish("is_marketing_consent_dialog_enabled", "false", "is_oos_alternate_item_enabled", "false");
        HostActivity host = soldOutInTheCart(113, 0, 1131);
        find(host.getWindow().getDecorView(), NotifyButton.class).performClick();
        settle();
        NotifyProductsBinding box = DataBindingUtil.getBinding(AppTests.dialog(host).getView());
        // The quantity question reads in words, on one or two lines beside the picker.
        TextView question = box.getRoot().findViewById(R.id.lblTellDesiredQuantity);
        assertTrue(question.getLineCount() + " lines", question.getLineCount() <= 2
                && question.getRight() <= box.getRoot().findViewById(R.id.layoutNumberPicker).getLeft());
        // One more than the one unit offered.
        box.thirdImage.performClick();
        settle();
        assertEquals("2", box.messageText.getText().toString());
        box.actionButton.performClick();
        settle();

        JSONObject grapes = new JSONArray(AppTests.request("GET", "/products?include=1131", null, token)).getJSONObject(0);
        assertEquals(2, grapes.getInt("replenishment_subscribed_units"));
        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Requested"));
    }

    /** The large milk, put in the cart while in stock, sold out again; its group's page turned from the small milk's tab to its own. */
    @Test
    public void aVariantsTabReadsRequestedRightAfterItsSubscription() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        AppTests.publish("is_marketing_consent_dialog_enabled", "false", "is_oos_alternate_item_enabled", "false");
        AppTests.backend().setStock(1022, 5);
        HostActivity host = soldOutInTheCart(102, 1, 1022);
        tap(host.getWindow().getDecorView(), "1.5 L");
        find(host.getWindow().getDecorView(), NotifyButton.class).performClick();
        settle();
        ((NotifyProductsBinding) DataBindingUtil.getBinding(AppTests.dialog(host).getView())).actionButton.performClick();
        settle();

        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Fresh Milk 1.5 L") && shown.contains("Requested"));
    }

    /** The grapes' button, "Requested" after a subscription, shown again for the grapes once no request stands. */
    @Test
    public void aButtonReboundToAProductNotRequestedOffersToNotifyAgain() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        AppTests.publish("is_marketing_consent_dialog_enabled", "false", "is_oos_alternate_item_enabled", "false");
        HostActivity host = soldOutInTheCart(113, 0, 1131);
        find(host.getWindow().getDecorView(), NotifyButton.class).performClick();
        settle();
        ((NotifyProductsBinding) DataBindingUtil.getBinding(AppTests.dialog(host).getView())).actionButton.performClick();
        settle();
        AddCartButton button = find(host.getWindow().getDecorView(), AddCartButton.class);
        Product grapes = button.getViewModel().getProduct();
        grapes.setReplenishmentUnits(0);
        button.setProduct(grapes);
        settle();

        NotifyButton notify = find(button, NotifyButton.class);
        assertEquals("Notify me", notify.getText().toString());
        assertTrue(notify.isEnabled());
    }

    @Test
    public void aReplenishmentNotificationListsItsProductsThatAreBack() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        tap.putExtra("type", "replenishment");
        // The orange juice is back; the large milk is still sold out.
        tap.putExtra("products", "[\"1051\", \"1022\"]");
        HostActivity host = AppTests.open(HostActivity.class, tap);

        assertEquals(R.id.notifyProductsListFragment, host.navController.getCurrentDestination().getId());
        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Orange Juice 1 L") && !shown.contains("Fresh Milk 1.5 L"));

        // None of them back yet.
        tap.putExtra("products", "[\"1022\"]");
        shown = texts(AppTests.open(HostActivity.class, tap).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Some of the products could not be matched."));
    }

    @Test
    public void aReplenishmentNotificationWhoseProductsAreNotAListOpensTheApp() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        tap.putExtra("type", "replenishment");
        tap.putExtra("products", "1051, 1022");
        HostActivity host = AppTests.open(HostActivity.class, tap);

        assertEquals(R.id.homeFragment, host.navController.getCurrentDestination().getId());
    }

    /** The first shown view of this type. */
    private static <T extends View> T find(View view, Class<T> type) {
        return first(view, v -> type.isInstance(v) ? type.cast(v) : null);
    }

    /** What match gives for the first shown view it gives something for. */
    private static <T> T first(View view, java.util.function.Function<View, T> match) {
        if (!view.isShown()) {
            return null;
        }
        T matched = match.apply(view);
        if (matched != null) {
            return matched;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** With its flag on, a sold-out product in the cart offers the in-stock products of its category in its place. */
    @Test
    public void withTheAlternatesFlagOnASoldOutProductInTheCartOffersAlternatives() throws Exception {
        flagOn("is_oos_alternate_item_enabled");
        AppTests.signIn("+923001234567", "secret123");
        HostActivity host = AppTests.open(HostActivity.class, null);
        openGroup(host, 113, 0);
        tap(host.getWindow().getDecorView(), "Add to cart");
        AppTests.backend().setStock(1131, 0);
        host.binding.bottomNavigationView.setSelectedItemId(R.id.cartFragment);
        settle();
        // The sold-out row's button (shown only when the product has alternatives) opens them in a sheet.
        bound(host.getWindow().getDecorView(), ProductCardBinding.class).button.performClick();
        settle();
        BriraFenSheetBinding sheet = DataBindingUtil.getBinding(AppTests.dialog(host).getView());
        List<String> offered = new ArrayList<>();
        for (Object product : ((BriraFenAdapter) sheet.productList.getAdapter()).items) {
            offered.add(((Product) product).getName());
        }
        assertTrue(offered.toString(), offered.contains("Bananas 6 pcs") && offered.contains("Cucumbers 500 g") && !offered.contains("Grapes 500 g"));
    }

    /** The binding of the first shown view bound so. */
    private static <T extends ViewDataBinding> T bound(View view, Class<T> type) {
        return first(view, v -> type.isInstance(DataBindingUtil.getBinding(v)) ? type.cast(DataBindingUtil.getBinding(v)) : null);
    }
}
