// Code taken out of CallbackAdapter because nothing in the app calls it: merged library code (a SQLite
// cursor grouping, a component-registry proxy, a transport scheduler call, a Task-to-TaskCompletionSource
// bridge, FirebaseMessaging's and Firebase Performance's success handlers). Kept here as it stood; this file
// is not compiled (see README, files left out of the build).
package app.address.tasks;

import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import app.callback.SignInSuccessListener;
import app.callback.SocialSignInViewModel;
import app.shop.support.LocationPermissionDeniedDialog;
import app.shop.support.Utils;
import location.DeliveryAreaChecker;
import com.melvotra.shop.ViewIds;
import util.ViewUtils;

   @Override
   public final Object apply(Object result) {
      // Groups the cursor's rows into the target map, keyed by the long in column 0; each row adds
      // one entry, built from columns 1 and 2, to that key's set. For example, rows (7,a,b),
      // (7,c,d) and (9,a,b) give key 7 two entries and key 9 one.
      Map map = (Map) this.target;
      Cursor cursor = (Cursor) result;
      // Reads from the cursor's current position to its end; the cursor is not closed here.
      while (cursor.moveToNext()) {
         long key = cursor.getLong(0);
         Set set = (Set) map.get(key);
         // The first row of a key creates and stores its set; later rows with that key add to the
         // same set.
         if (set == null) {
            set = new HashSet<>();
            map.put(key, set);
         }
         set.add(new za.u_2.b_2(cursor.getString(1), cursor.getString(2)));
      }
      return null;
   }

   @Override
   public final void b(md.a_2 handler) {
      jd.a_2 proxy = (jd.a_2) this.target;
      // Locking the proxy keeps the type check, the registration in c and the hand-off to b
      // together, for any other code that locks the same proxy.
      synchronized (proxy) {
         // The handler is also kept in proxy.c only while proxy.b is an md.c_2; either way it is
         // passed on to proxy.b.
         if (proxy.b instanceof md.c_2) {
            proxy.c.add(handler);
         }
         proxy.b.b(handler);
      }
   }

   @Override
   public final Object execute() {
      return ((za.d_2) this.target).k();
   }

   @Override
   public final Object then(Task task) {
      // Copies the task's outcome into the source; trySet leaves an already completed source as it
      // is instead of throwing.
      TaskCompletionSource source = (TaskCompletionSource) this.target;
      if (task.isSuccessful()) {
         source.trySetResult(task.getResult());
      } else {
         Exception exception = task.getException();
         // A failed task with no exception throws NullPointerException here, rather than
         // completing the source with null.
         Objects.requireNonNull(exception);
         source.trySetException(exception);
      }
      return null;
   }

      case 7: {
         FirebaseMessaging messaging = (FirebaseMessaging) this.target;
         ne.i0_2 subscriber = (ne.i0_2) result;
         // Both conditions must hold. Then the flag subscriber.g is read under the subscriber's
         // lock, and g(0L) is called outside that lock only when the flag was false.
         if (messaging.g.b() && subscriber.h.a() != null) {
            boolean syncScheduled;
            synchronized (subscriber) {
               syncScheduled = subscriber.g;
            }
            if (!syncScheduled) {
               subscriber.g(0L);
            }
         }
         return;
      }
      default:
         /**
          * Every other kind lands here: result must be a Boolean, or the cast throws
          * ClassCastException.
          */
         RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) result);
