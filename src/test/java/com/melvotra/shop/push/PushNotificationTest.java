/*
 * Tests of push delivery and the tap that follows it, run under Robolectric. deliverAndTap hands a
 * bundle with data keys and gcm.n.* notification keys to the messaging service. It then reads the
 * one notification from the shadow NotificationManager and opens HostActivity with the last intent
 * its content PendingIntent holds. Other tests open HostActivity directly with the extras a tap
 * carries ("redirectionType", or "type" with "entityId"). Each test checks the navigation
 * destination. The job-trigger test checks only that PushService is started.
 */
package com.melvotra.shop.push;

import static com.melvotra.shop.AppTests.find;
import static com.melvotra.shop.AppTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.melvotra.shop.AppTests;
import com.melvotra.shop.R;
import com.melvotra.shop.main.HostActivity;

import java.util.List;

import push.JobTriggerReceiver;
import push.PushService;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A push message delivered to MyFirebaseMessagingService as Firebase Messaging hands it on
 * posts a notification, and tapping it opens the message's target in the shell; the push
 * SDK's background trigger.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {
    @ClassRule
    public static final AppTests app = new AppTests();

    /**
     * Runs before each test: returningUser is set up first, then signIn, so every tap lands in a
     * signed-in shell.
     */
    @Before
    public void signedIn() throws Exception {
        AppTests.returningUser();
        AppTests.signIn("+923001234567", "secret123");
    }

    /** Delivers a message with this data and a notification part; returns the shell its notification's tap opens. */
    private static HostActivity deliverAndTap(String type) throws Exception {
        Bundle message = new Bundle();
        message.putString("type", type);
        message.putString("orderId", "5001");
        message.putString("status", "dispatched");
        // The gcm.n.* keys are how RemoteMessage reads a notification part from its bundle, which
        // gives the posted notification its title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Your order");
        message.putString("gcm.n.body", "Order #5001 is on its way");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted; a second one, or none, fails here before index
        // 0 is read.
        assertEquals(1, posted.size());
        assertEquals("Your order", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntents gives the intents the PendingIntent wraps; when it wraps a back stack
        // the last one is the activity on top, which is the one opened.
        Intent[] tap = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        return open(HostActivity.class, tap[tap.length - 1]);
    }

    @Test
    public void anOrderMessageOpensThatOrder() throws Exception {
        HostActivity host = deliverAndTap("order");
        assertEquals(R.id.invoiceFragment, host.navController.getCurrentDestination().getId());
        // "Order #5001" follows from the orderId "5001" put in the message, so the screen shows
        // the message's order and not some other.
        assertNotNull(find(host.getWindow().getDecorView(), "Order #5001"));
    }

    @Test
    public void anUnknownTypeShowsTheGenericNotificationThatOpensHome() throws Exception {
        // "survey" is a type with no screen of its own, so the shell must fall back to the home
        // destination.
        assertEquals(R.id.homeFragment, deliverAndTap("survey").navController.getCurrentDestination().getId());
    }

    /** As far as it reaches: the push SDK's job trigger hands its broadcast on to PushService. */
    @Test
    public void aJobTriggerStartsThePushService() {
        Context context = RuntimeEnvironment.getApplication();
        new JobTriggerReceiver().onReceive(context, new Intent());
        Intent started;
        // Drains the started-service queue one intent at a time and skips intents without a
        // component and those for other services; a null means the queue ran out without
        // PushService and fails with the message.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("PushService not started", started);
        } while (started.getComponent() == null || !PushService.class.getName().equals(started.getComponent().getClassName()));
    }

    /** A push's redirection type (here the wallet) opens its screen through the graph's deep link. */
    @Test
    public void aWalletRedirectionOpensTheWallet() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("redirectionType", "wallet");
        assertEquals(R.id.walletFragment, open(HostActivity.class, tap).navController.getCurrentDestination().getId());
    }

    @Test
    public void aProductDetailTypeOpensThatProduct() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("type", "productDetail").putExtra("entityId", "1001");
        HostActivity host = open(HostActivity.class, tap);
        assertEquals(R.id.productDetailFragment, host.navController.getCurrentDestination().getId());
        // The entity id goes in as the string "1001" but must reach the destination as a long
        // argument "id", hence the 1001L.
        assertEquals(1001L, host.navController.getCurrentBackStackEntry().getArguments().getLong("id"));
    }
}
