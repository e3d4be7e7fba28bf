// Code taken out of DispatchingCallback because nothing in the app calls it: the two datatransport
// event-store callbacks (za.u_2 / ya.n_2) merged into it.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.account2;

import android.database.sqlite.SQLiteDatabase;

final class DispatchingCallbackLibraryParts {

    @Override
    public final Object apply(Object o) {
        // Deletes all dropped-event rows first, then writes the value of eventStore.b.a() into
        // last_metrics_upload_ms.
        za.u_2 eventStore = (za.u_2) target;
        ((SQLiteDatabase) o).compileStatement("DELETE FROM log_event_dropped").execute();
        ((SQLiteDatabase) o).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
        return null;
    }

    @Override
    public final Object execute() {
        ((ya.n_2) target).i.b();
        return null;
    }

}
