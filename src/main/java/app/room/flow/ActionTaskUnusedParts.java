// Cases of ActionTask that nothing in the app starts: the merged library tasks (Room's flow
// source, Firebase Messaging's token deletion, the in-app SDK's dismiss callbacks) and the older
// address search (AddAddressActivity searches through AddressTaskRunnable). Kept as they stood;
// this file is not compiled.
package app.room.flow;

import com.melvotra.shop.ui.address.AddAddressActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.inapp.internal.InAppController;
import java.util.LinkedHashSet;
import base.BaseAddressActivity;

public final class ActionTaskUnusedParts {
    public final void run() {
        // The kind field picks the job. Kinds 0, 3 and 4 have their own cases; every other value
        // runs the default, which casts target to InAppController and throws a ClassCastException
        // for any other target.
        switch (kind) {
            case 0: {
                y_2.d_2 source = ((ResultHolder) target).source;
                Collections.emptyList();
                source.a();
                return;
            }
            case 3: {
                BaseAddressActivity activity = (AddAddressActivity) target;
                CharSequence text = (CharSequence) arg;
                sm.i_2.e(activity, "this$0");
                sm.i_2.e(text, "$text");
                // The search runs on the text's string form, taken at the moment this case runs.
                activity.searchAddress(text.toString());
                return;
            }
            case 4: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.a_2 holder = FirebaseMessaging.n;
                Objects.requireNonNull(messaging);
                // The outcome goes to the TaskCompletionSource in arg: a null result on success,
                // or else the caught exception. Whoever waits on its task therefore sees the
                // failure, and the run does not throw it.
                try {
                    fe.a_2 client = messaging.b;
                    ne.t_2.b(messaging.a);
                    client.b();
                    ((TaskCompletionSource) arg).setResult(null);
                } catch (Exception e) {
                    ((TaskCompletionSource) arg).setException(e);
                }
                return;
            }
            default: {
                InAppController controller = (InAppController) target;
                gi.a_2 campaign = (gi.a_2) arg;
                Objects.requireNonNull(controller);
                qc.f_2 campaignNotifier = rh.a_2.a().b;
                Objects.requireNonNull(campaignNotifier);
                sm.i_2.e(campaign, "inAppCampaign");
                qg.f_2.e(campaignNotifier.a + " onClosed() : InApp Closed callback triggered. Campaign: " + campaign);
                // Each registered dismiss listener is called only while controller.d() returns
                // non-null, and the check is made again before every listener.
                for (fi.a_2 dismissListener : (LinkedHashSet<fi.a_2>) rh.a_2.a().c) {
                    if (controller.d() != null) {
                        dismissListener.onDismiss();
                    }
                }
                return;
            }
        }
    }
}
