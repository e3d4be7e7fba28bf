/*
 * Checks that AuthStepThreeViewModel's resend countdown keeps only the timer started last. The
 * view model is built from a real TokenStore and proxies that answer null.
 */
package com.melvotra.shop.auth.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.ShopView;
import app.auth.TokenStore;
import app.settings4.ShopDataSource;
import app.warning2.TextProvider;
import authdata.AuthRepository;
import authdata.AuthService;

import java.lang.reflect.Proxy;
import java.time.Duration;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthStepThreeViewModelTest {

    /**
     * Builds a dynamic proxy of an interface in which every method returns null. Proxy accepts
     * interfaces only, and any method with a primitive return type throws NullPointerException
     * when called.
     */
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    /** The screen's cooldown and the new code's cooldown both start the countdown: the later one alone counts. */
    @Test
    public void aNewCountdownReplacesTheRunningOne() {
        AuthStepThreeViewModel viewModel = new AuthStepThreeViewModel(
                new AuthRepository(none(AuthService.class), none(TextProvider.class)), none(ShopDataSource.class),
                new TokenStore(ApplicationProvider.getApplicationContext()), none(ShopView.class));
        // Deadlines are passed as epoch seconds: the first ends 60 s from now and the second 2 s
        // from now. After 5 s of main-looper time the first timer would still have about 55 s
        // left, so the state reads (true, "Resend") only if the 2 s timer replaced it.
        long now = System.currentTimeMillis() / 1000;
        viewModel.startResendTimer(now + 60);
        viewModel.startResendTimer(now + 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(new Pair<>(true, "Resend"), viewModel.getResendStateLive().getValue());
    }
}
