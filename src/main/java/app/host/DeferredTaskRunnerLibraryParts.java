// Code taken out of DeferredTaskRunner because nothing in the app starts it: merged library code (a
// preference-backed list writer, the OPPWA checkout dialog, the OPPWA card form's expanding container).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.host;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import app.checkout.ui.ExpandingContainer;
import app.location.DeferredAction;
import app.prefs.PreferenceListStore;
import com.oppwa.mobile.connect.checkout.dialog.h_2;
import java.util.Objects;

            case 1:
                PreferenceListStore preferenceListStore = (PreferenceListStore) this.target;
                // Locking on items keeps the list from changing while it is written out. Every
                // item is followed by the separator, so the stored string ends with one; an empty
                // list stores an empty string.
                synchronized (preferenceListStore.items) {
                    SharedPreferences sharedPreferences = preferenceListStore.prefs;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    StringBuilder sb = new StringBuilder();
                    for (String item : preferenceListStore.items) {
                        sb.append(item);
                        sb.append(preferenceListStore.separator);
                    }
                    // commit() writes synchronously and blocks this thread until the write
                    // finishes.
                    edit.putString(preferenceListStore.key, sb.toString()).commit();
                }
                return;
            case 2:
                h_2 dialog = (h_2) this.target;
                int i = h_2.z;
                // 8 is View.GONE.
                dialog.s.setVisibility(8);
                return;
            default:
                ExpandingContainer expandingContainer = (ExpandingContainer) this.target;
                // Collapses the container to height 0, then posts a DeferredAction on the main
                // looper 500 ms later; a null activity makes requireNonNull throw before anything
                // is posted.
                expandingContainer.animateToHeight(expandingContainer.view.getHeight(), 0);
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(Objects.requireNonNull(expandingContainer.activity), 1), 500);
                return;
