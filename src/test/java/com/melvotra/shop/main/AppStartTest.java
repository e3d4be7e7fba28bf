/*
 * Checks the route SplashActivity chooses at launch and the shell it leads to. splashRoute sets up
 * the splash, then steps the main looper in 100 ms slices until the splash starts another
 * activity. It gives up after 20 slices, two seconds of looper time. The first-launch test also
 * checks that the intro-shown preference gets written. The returning-user test builds HostActivity
 * from the returned intent and checks its tabs.
 */
package com.melvotra.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.onboarding.intro.IntroActivity;
import com.melvotra.shop.splash.SplashActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The start: App boots from the manifest, the splash routes a first launch to the intro and a returning user to the shell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * A class rule, applied once around all tests in the class.
     */
    @ClassRule
    public static final AppTests app = new AppTests();

    private static Intent splashRoute() {
        // The choreographer is paused before the splash is set up; this is a static setting, and
        // the method does not reset it.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Up to 20 steps of 100 ms each, with a check for a started activity after every step; the
        // first one found is returned.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        // Reached only when all 20 steps pass with no activity started.
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void firstLaunchShowsTheIntroOnce() {
        assertEquals(IntroActivity.class.getName(), splashRoute().getComponent().getClassName());
        // A false default means a preference that was never written fails the check.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_GENERIC_DATA", 0)
                .getBoolean("KEY_IS_APP_INTRO_SHOWED", false));
    }

    @Test
    public void returningUserGetsTheShellWithItsFiveTabs() {
        AppTests.returningUser();
        Intent next = splashRoute();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());

        // The shell is built from the very intent the splash produced, so whatever the splash put
        // on it reaches HostActivity.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms of looper time passes before the bottom menu is read, and it must hold 5 items.
        assertEquals(5, host.binding.bottomNavigationView.getMenu().size());
        host.binding.bottomNavigationView.setSelectedItemId(R.id.accountFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Switching to the account tab must update the nav controller's destination.
        assertEquals(R.id.accountFragment, host.navController.getCurrentDestination().getId());
    }
}
