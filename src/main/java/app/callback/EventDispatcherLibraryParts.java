// Taken out of EventDispatcher: merged library callbacks nothing in the app calls (datatransport's
// SQLite event store, Crashlytics' native component). Kept as it stood; not compiled.
package app.callback;

import za.u_2;

public final class EventDispatcherLibraryParts {

    @Override
    public final Object apply(Object e) {
        u_2 target = (u_2) this.target;
        Cursor cursor = (Cursor) e;
        oa.b_2 encoding = u_2.f;
        Objects.requireNonNull(target);
        // Each row passes column 0 as count and column 1 as source to target.a, with
        // MAX_RETRIES_REACHED. An empty cursor does nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            target.a(count, va.c_2.a_2.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final void b(ge.b_2 br) {
        kd.c_2 target = (kd.c_2) this.target;
        Objects.requireNonNull(target);
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        target.b.set((kd.a_2) br.get());

    }
}
