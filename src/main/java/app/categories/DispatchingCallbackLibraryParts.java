package app.categories;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

// Library lambdas merged into DispatchingCallback (Room's execSQL callback, Firebase Remote
// Config's fetch continuation, and the OPPWA dialog listener it implemented), moved here verbatim
// and out of the build: nothing of the app's creates them.
final class DispatchingCallbackLibraryParts {
    public final int type = 0;
    public final Object target = null;

    public final Object apply(Object input) {
        switch (type) {
            case 0: {
                // The target is a SQL statement that runs against the database passed in. The
                // result is always null.
                String sql = (String) target;
                ((SupportSQLiteDatabase) input).execSQL(sql);
                return null;
            }
        }
        return null;
    }

    /**
     * The argument and the type are ignored. This returns an already completed task that wraps the
     * stored FetchResponse.
     */
    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) target;
        return Tasks.forResult(fetchResponse);
    }
}
