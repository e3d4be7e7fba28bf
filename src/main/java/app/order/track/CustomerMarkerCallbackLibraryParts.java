// Code taken out of CustomerMarkerCallback because nothing in the app calls it: merged library code (a
// Firebase task continuation that drops a finished pending request).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.order.track;

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ne.a0_2 requests = (ne.a0_2) this.receiver;
        String key = (String) this.argument;
        // Locks the holder while removing the key. The task is returned unchanged so the chain
        // keeps the original result.
        synchronized (requests) {
            requests.b.remove(key);
            return task;
        }
    }
