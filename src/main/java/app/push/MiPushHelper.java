/*
 * Handles push messages that arrive through MiPush. It checks whether a message's JSON payload is
 * accepted by the push base, opens the click tracker for clicked notifications, and passes
 * received payloads on for display. Each path parses the payload string into a Bundle and stops on
 * an empty payload or a null Bundle. PushBaseInstance and PushHelper are created lazily under
 * their class locks and stored in their static instance fields. Exceptions, including those from
 * malformed JSON, are logged instead of thrown.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.pushbase.activities.PushTracker;

import callbacks.PushListener;
import logger.Logger3;
import mipush.MiPushRepositoryHolder;
import org.json.JSONObject;
import push.PushMessage;
import push.base.PushHelper;
import pushbase.PushBaseInstance;
import rich.util.BundleUtils;
import java.util.HashSet;

public final class MiPushHelper {
   public static MiPushHelper instance;
   public final String tag;
   /**
    * Listener set, created empty; the HashSet holds each listener at most once.
    */
   public final HashSet<PushListener> listeners;

   /**
    * Returns true only when the payload parses to a Bundle that the push base accepts. An empty
    * payload, a null Bundle or any exception gives false.
    */
   public final boolean isFromMoEngagePlatform(PushMessage message) {
      try {
         String payload = message.payload;
         if (!BundleUtils.isEmpty(payload)) {
            Bundle bundle = BundleUtils.jsonToBundle(new JSONObject(payload));
            if (bundle != null) {
               PushBaseInstance pushBase = PushBaseInstance.instance;
               // The second read under the lock means only one PushBaseInstance is built, even if
               // two threads race here.
               if (pushBase == null) {
                  synchronized (PushBaseInstance.class) {
                     pushBase = PushBaseInstance.instance;
                     if (pushBase == null) {
                        pushBase = new PushBaseInstance();
                     }
                     PushBaseInstance.instance = pushBase;
                  }
               }
               return pushBase.isPushFromMoEngage(bundle);
            }
            return false;
         }
         return false;
      } catch (Exception e) {
         Logger3.error(this.tag + " isFromMoEngagePlatform() : ", e);
         return false;
      }
   }

   public final void onNotificationClicked2(Context context, PushMessage message) {
      try {
         Logger3.verbose(this.tag + " onNotificationClicked() : Notification clicked Payload: " + message);
         String payload1 = message.payload;
         if (BundleUtils.isEmpty(payload1)) {
            Logger3.warn(this.tag + " onNotificationClicked() : Cannot show message, content is empty.");
            return;
         }

         Bundle payload = BundleUtils.jsonToBundle(new JSONObject(payload1));
         if (payload == null) {
            return;
         }

         PushBaseInstance pushBase = PushBaseInstance.instance;
         if (pushBase == null) {
            synchronized (PushBaseInstance.class) {
               pushBase = PushBaseInstance.instance;
               if (pushBase == null) {
                  pushBase = new PushBaseInstance();
               }
               PushBaseInstance.instance = pushBase;
            }
         }
         // Clicks on payloads the push base does not accept are ignored, so the steps below run
         // only for accepted payloads.
         if (!pushBase.isPushFromMoEngage(payload)) {
            return;
         }

         Logger3.verbose(this.tag + " onNotificationClicked() : Processing notification click.");
         BundleUtils.logBundle(this.tag, payload);
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
         // The click is dropped when the app package has no launch intent.
         if (launchIntent == null) {
            return;
         }
         launchIntent.setFlags(268435456);
         // The received time and source are put into the Bundle before the inbox write and before
         // the Bundle is copied into the tracker intent, so both carry them.
         payload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis());
         payload.putString("moe_push_source", "pushAmpPlus");
         PushHelper pushHelper = PushHelper.instance;
         if (pushHelper == null) {
            synchronized (PushHelper.class) {
               pushHelper = PushHelper.instance;
               if (pushHelper == null) {
                  pushHelper = new PushHelper();
               }
               PushHelper.instance = pushHelper;
            }
         }
         pushHelper.writeMessageToInbox2(context, payload);
         Intent pushClickIntent = new Intent(context, PushTracker.class);
         // The action is the current time in milliseconds, so intents from separate clicks carry
         // different actions.
         pushClickIntent.setAction("" + System.currentTimeMillis());
         pushClickIntent.setFlags(268435456);
         pushClickIntent.putExtras(payload);
         context.startActivity(pushClickIntent);
      } catch (Exception e) {
         Logger3.error(this.tag + " onNotificationClicked() : Exception: ", e);
      }

   }

   public final void passPushPayload2(Context context, PushMessage message) {
      try {
         Logger3.verbose(this.tag + " passPushPayload() : Will try to show push notification.");
         // Nothing is shown while the repository's SDK config reports the SDK as disabled. Unlike
         // the click path, this path makes no push base acceptance check before handing the
         // payload on.
         if (!MiPushRepositoryHolder.getRepository(context).getSdkConfig().isSdkEnabled) {
            Logger3.verbose(this.tag + " passPushPayload() : SDK Disabled.");
            return;
         }

         String payload = message.payload;
         if (BundleUtils.isEmpty(payload)) {
            Logger3.warn(this.tag + " passPushPayload() : Cannot show message, content is empty.");
            return;
         }

         Bundle bundle = BundleUtils.jsonToBundle(new JSONObject(payload));
         if (bundle == null) {
            return;
         }

         // The source value is set on the Bundle before it is handed to PushHelper, so it travels
         // with the payload.
         bundle.putString("moe_push_source", "pushAmpPlus");
         PushHelper pushHelper = PushHelper.instance;
         if (pushHelper == null) {
            synchronized (PushHelper.class) {
               pushHelper = PushHelper.instance;
               if (pushHelper == null) {
                  pushHelper = new PushHelper();
               }
               PushHelper.instance = pushHelper;
            }
         }
         pushHelper.handlePushPayload2(context, bundle);
      } catch (Exception e) {
         Logger3.error(this.tag + " passPushPayload() : ", e);
      }
   }

   /**
    * The tag prefixes every log line from this class.
    */
   public MiPushHelper() {
      this.tag = "MiPush_4.0.1_MoEMiPushHelper";
      this.listeners = new HashSet<>();
   }
}
