package app.shop.format;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CurrencyFormatter {
    /**
     * Listens for the remote config fetch that RemoteConfigManager2.initialize starts; it only
     * logs whether new values were activated.
     */
    public static final OnCompleteListener<Boolean> COMPLETE_LISTENER = new OnCompleteListener<Boolean>() {
        @Override
        public final void onComplete(Task<Boolean> task) {
            Log.d("RemoteConfig", "fetch and activate: " + (task.isSuccessful() ? task.getResult() : task.getException()));
        }
    };
}
