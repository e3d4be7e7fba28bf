// Code taken out of FirebaseTokenListener because nothing in the app calls it: merged library code (a
// Moshi writer helper, an FCM token task listener with a crash report, a JSON reader callback).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.account;

import androidx.appcompat.widget.u_2;
import com.melvotra.shop.push.MyFirebaseMessagingService;
import jd.e_2;


/**
 * Serves as a Play services task listener and as the qd.b_2.a_2 callback; it has no fields, so
 * both shared instances behave alike.
 */
public final class FirebaseTokenListener implements OnCompleteListener, qd.b_2.a_2 {
    /**
     * Order matters: the int goes through adapter.f before writer.o receives the text.
     */
    public static void writeIntAndString(int value, JsonAdapter adapter, JsonWriter writer, String text) {
        adapter.f(writer, value);
        writer.o(text);
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Success only chains another task from FirebaseMessaging, and u_2.b handles that task's
        // result.
        if (task.isSuccessful()) {
            MyFirebaseMessagingService.Companion companion = MyFirebaseMessagingService.Companion;
            FirebaseMessaging.c().f().addOnCompleteListener(u_2.b);
            return;
        }
        // On failure, only a non-null cause is reported; an exception without a cause is dropped.
        Throwable error = task.getException();
        if (error != null) {
            Throwable cause = error.getCause();
            if (cause != null) {
                e_2.a().b(cause);
            }
        }
    }
    /**
     * Parsing is left to qd.b_2.a; an IOException from the reader propagates to the caller.
     */
    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        return qd.b_2.a(jsonReader);
    }
}
