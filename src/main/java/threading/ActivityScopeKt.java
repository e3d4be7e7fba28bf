/*
 * Reports whether the calling thread is the one running the main looper.
 */
package threading;

import android.os.Looper;

public final class ActivityScopeKt {
    private ActivityScopeKt() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
