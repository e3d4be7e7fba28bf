// Code taken out of AddressTaskRunnable because nothing in the app calls it: the other cases of the shrinker-merged runnable (Firebase Performance's preferences, a library collector); only case 0 is the app's.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.checkout;

import android.content.Context;

final class AddressTaskRunnableLibraryParts {
    final void run() {
        switch (this.kind) {
            case 1:
                re.u_2 prefsHolder = (re.u_2) this.first;
                Context context = (Context) this.second;
                // Kind 1 opens the preferences only once, in MODE_PRIVATE. A null context or an
                // already set value leaves things unchanged.
                if (prefsHolder.a == null && context != null) {
                    prefsHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            default:
                ye.a_2 collector = (ye.a_2) this.first;
                af.h_2 reading = (af.h_2) this.second;
                te.a_2 logger = ye.a_2.g;
                bf.e_2 entry = collector.b(reading);
                // In the default kind, a null entry is skipped rather than added to the
                // collection.
                if (entry != null) {
                    collector.a.add(entry);
                    return;
                }
                return;
        }
    }
}
