package com.melvotra.shop.auth;

import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.open;
import static com.melvotra.shop.AppTests.settle;
import static com.melvotra.shop.AppTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.databinding.AuthStepEightBinding;
import app.databinding.AuthStepOneBinding;
import app.inapp.core.ShopHelper;
import app.shop.support.RemoteConfigManager2;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.ui.auth.SignInActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Keeping the session alive: an expired access token is refreshed by the OkHttp authenticator, or, when the refresh fails, the app signs out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h4000dp") // tall enough that the order's row is laid out
public class SessionRefreshJobsTest {
    @ClassRule
    public static final AppTests app = new AppTests();

    @Before
    public void returningUser() {
        AppTests.returningUser();
    }

    /** Sara signs in through the multi-step sign-in (the flag on, as the console sets it), which keeps a refresh token. */
    private static void signInThroughTheSteps() throws InterruptedException {
        RemoteConfigManager2.remoteConfig.setDefaultsAsync(Map.of("is_social_login_v2_android", true, "is_refresh_token_enabled_android", true));
        HostActivity host = open(HostActivity.class, null);
        host.findViewById(R.id.accountFragment).performClick();
        settle();
        tap(host.getWindow().getDecorView(), "Sign in");
        AuthStepOneBinding one = DataBindingUtil.findBinding(host.findViewById(R.id.edittext_phone_number));
        one.inputField.setText("300 1234567");
        one.submitButton.performClick();
        settle();
        AuthStepEightBinding eight = DataBindingUtil.findBinding(host.findViewById(R.id.text_heading));
        eight.edtAuthStep8Password.setText("secret123");
        settle();
        eight.buttonSignIn12.performClick();
        settle();
        assertTrue(ShopHelper.isLoggedIn());
    }

    /** HostActivity as the app opens it for "my orders" (navigate_to_myorders_list). */
    private static Activity openOrders() throws InterruptedException {
        return open(HostActivity.class, new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("navigate_to_myorders_list", true));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndMyOrdersShowsTheOrder() throws Exception {
        signInThroughTheSteps();
        String token = ShopHelper.getAuthToken();
        AppTests.backend().expireAccessTokens();
        Activity host = openOrders();
        assertNotNull(find(host.getWindow().getDecorView(), "Rs. 650"));
        assertNotEquals(token, ShopHelper.getAuthToken());
        assertTrue(ShopHelper.isLoggedIn());
    }

    /** A password sign-in keeps no refresh token, so the refresh fails: the 401 signs the customer out and opens sign-in. */
    @Test
    public void whenTheRefreshFailsTheAppSignsOutAndOpensSignIn() throws Exception {
        AppTests.signIn("+923001234567", "secret123");
        AppTests.backend().expireAccessTokens();
        openOrders();
        assertFalse(ShopHelper.isLoggedIn());
        assertEquals("", ShopHelper.getAuthToken());
        // LoginRedirectHandler opens app://shop.example/login, which the manifest routes to the sign-in screen.
        AppTests.openStarted(SignInActivity.class);
    }
}
