// Stand-in for MoEngage core's dispatcher (MoEngage is not served): MoEActivityLifecycleCallbacks
// hands each activity start, resume and stop to its lifecycle handler, which here records nothing.
package app.compliance;

import android.app.Activity;
import android.content.Context;

public final class MoEDispatcher {
    private static MoEDispatcher instance;

    public final LifecycleHandler activityLifecycleHandler = new LifecycleHandler();

    public static synchronized MoEDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new MoEDispatcher();
        }
        return instance;
    }

    public static final class LifecycleHandler {
        public void onActivityStart(Activity activity) {
        }

        public void onActivityResume(Activity activity) {
        }

        public void onActivityStop(Activity activity) {
        }
    }
}
