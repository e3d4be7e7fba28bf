// Stand-in for MoEngage's in-app controller (com.moengage.inapp.internal.InAppController), which no
// registry here serves. In-app display is not rebuilt: campaigns are never synced from a server, so
// no campaign is ready, no view is built and nothing is shown. Campaign arguments are the app's own
// in-app models, taken as Object.
package com.moengage.inapp.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class InAppController {
    private static InAppController instance;

    /** Main-thread handler that in-app work is posted to. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The scheduled auto-dismiss of the in-app on screen, if any. */
    public Runnable autoDismissRunnable;
    /** Whether an in-app is on screen. */
    public boolean isInAppShowing;
    /** A show request that waits until campaigns can be shown. */
    public boolean isShowInAppPending;
    /** A self-handled request that waits until campaigns can be shown. */
    public boolean isSelfHandledPending;
    /** Set once campaigns were synced. */
    public boolean isSyncSuccessful;
    /** Events that arrived before the sync, replayed after it. */
    public final List<?> pendingEvents = new ArrayList<>();

    public static synchronized InAppController getInstance() {
        if (instance == null) {
            instance = new InAppController();
        }
        return instance;
    }

    /** Class name of the activity in the foreground; none is tracked here. */
    public String getCurrentActivityName() {
        return null;
    }

    /** The activity in the foreground; none is tracked here. */
    public Activity getCurrentActivity() {
        return null;
    }

    /** False while the campaign sync is pending, which it always is here. */
    public boolean canShowInApp() {
        return false;
    }

    public void showInAppIfPossible(Context context) {
    }

    public void showCampaign(Context context, Object campaign, Object payload) {
    }

    public void showTriggeredInApp(Context context, Object event) {
    }

    public View buildInAppView(Object payload, Object viewCreationMeta) {
        return null;
    }

    public void addInAppToViewHierarchy(Activity activity, View view, Object payload, boolean isShowOnConfigChange) {
    }

    public void removeInApp(Object payload, Context context, View view) {
    }

    public void onInAppDismissed(Object payload) {
    }

    public void onSelfHandledAvailable(Object payload) {
    }
}
