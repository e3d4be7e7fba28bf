package app.context;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Finds the activity behind a context. Fragments hand out wrapped contexts (Hilt's fragment
 * context wrapper), so the wrappers are unwrapped until the activity is reached; null when the
 * context belongs to no activity.
 */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    public static AppCompatActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
