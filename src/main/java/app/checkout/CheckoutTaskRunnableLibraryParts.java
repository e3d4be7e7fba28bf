// Code taken out of CheckoutTaskRunnable because nothing in the app calls it: the other cases of the shrinker-merged runnable (Firebase Messaging's token task, a library collector); only case 0 is the app's.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.checkout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

final class CheckoutTaskRunnableLibraryParts {
    final void run() {
        switch (this.kind) {
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                Objects.requireNonNull(firebaseMessaging);
                // Any exception from firebaseMessaging.a() is set on the task instead of escaping
                // run.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            // Every kind other than 0 and 1, including negative values, lands here.
            default:
                ze.d_2 collector = (ze.d_2) this.first;
                ze.b_2 metadata = (ze.b_2) this.second;
                te.a_2 logger = ze.d_2.x;
                Objects.requireNonNull(collector);
                collector.e(metadata.a, metadata.b);
                return;
        }
    }
}
