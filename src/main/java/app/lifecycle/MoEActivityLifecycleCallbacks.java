/*
 * Receives activity lifecycle callbacks from the Application and forwards started, resumed and
 * stopped events to the dispatcher's ActivityLifecycleHandler. Created, paused, saved-state and
 * destroyed events are ignored. Each forwarding method catches and logs any exception, so none
 * reaches the framework.
 */
package app.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.compliance.MoEDispatcher;
import logger.Logger3;

@TargetApi(14)
public final class MoEActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
      try {
         // The activity itself is passed as the context for the dispatcher lookup, and the
         // dispatcher holds the handler instance.
         MoEDispatcher moeInstance = MoEDispatcher.getInstance(activity);
         moeInstance.activityLifecycleHandler.onActivityResume(activity);
      } catch (Exception e) {
         Logger3.error("Core_MoEActivityLifeCycleCallBacks onActivityResumed() : ", e);
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      try {
         // Forwarding every start and stop keeps the handler's started-activity count in step, and
         // its config refresh depends on that count.
         MoEDispatcher moeInstance = MoEDispatcher.getInstance(activity);
         moeInstance.activityLifecycleHandler.onActivityStart(activity);
      } catch (Exception e) {
         Logger3.error("Core_MoEActivityLifeCycleCallBacks onActivityStarted() : ", e);
      }

   }

   @Override
   public void onActivityStopped(Activity activity) {
      try {
         MoEDispatcher moeInstance = MoEDispatcher.getInstance(activity);
         moeInstance.activityLifecycleHandler.onActivityStop(activity);
      } catch (Exception e) {
         Logger3.error("Core_MoEActivityLifeCycleCallBacks onActivityStopped() : ", e);
      }

   }
}
