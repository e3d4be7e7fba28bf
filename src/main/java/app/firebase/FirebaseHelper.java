/*
 * Holds a shared-instance slot, a log tag and a set of Firebase listeners; the HashSet keeps the
 * listeners free of duplicates.
 */
package app.firebase;

import java.util.HashSet;

import fcm.FirebaseListener;

public final class FirebaseHelper {
   public static FirebaseHelper instance;
   public final String tag;
   public final HashSet<FirebaseListener> listeners;

   public FirebaseHelper() {
      this.tag = "FCM_5.1.01_MoEFireBaseHelper";
      this.listeners = new HashSet<>();
   }
}
