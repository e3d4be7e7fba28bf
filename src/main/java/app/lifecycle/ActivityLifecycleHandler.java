/*
 * Tracks activity start, resume and stop, and keeps a count of started activities in
 * activityCount. Each method first returns if the account configuration is disabled, and it logs
 * any exception instead of throwing it. On a start with a count of zero, the shared
 * ConfigRepository is created if needed and refreshed once its last update is over an hour old.
 * Every start then notifies the activity tracker and queues an ActivityStartTask on the shared
 * EventTracker. Resume is passed on to the dispatcher, and stop lowers the count and notifies the
 * activity tracker.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import account.AccountStatus;
import app.compliance.MoEDispatcher;
import app.repository.ConfigCache;
import app.shared.helpers.AppHelper;
import app.storage.ConfigRemoteSource;
import data.ConfigRepository;
import logger.Logger3;
import network.ApiClient;
import rich.util.BundleUtils;
import sdk.SdkConfig;
import task.EventTracker;
import tracking.ActivityTracker;
import tracking.ActivityTrackerRegistry;

public final class ActivityLifecycleHandler {
   /**
    * Number of activities started and not yet stopped. It is raised in onActivityStart, lowered in
    * onActivityStop, and read only there to detect the zero state.
    */
   public int activityCount;

   public final void onActivityResume(Activity activity) {
      try {
         if (!AccountStatus.config.isEnabled) {
            return;
         }

         Logger3.verbose("Core_ActivityLifecycleHandler onResume() : ");
         MoEDispatcher.getInstance(activity.getApplicationContext()).onActivityResume(activity);
      } catch (Exception e) {
         Logger3.error("Core_ActivityLifecycleHandler onResume() : ", e);
      }

   }

   public final void onActivityStart(Activity activity) {
      SdkConfig config;
      try {
         if (!AccountStatus.config.isEnabled) {
            return;
         }

         // The config refresh runs only on a start from zero, and it runs before the increment so
         // this check still sees zero. If no config exists, requireNonNull throws into the catch,
         // which also skips the increment.
         if (this.activityCount == 0) {
            Context context = activity.getApplicationContext();
            refreshConfigIfExpired(context);
            config = SdkConfig.getConfig();
            Objects.requireNonNull(config);
         }

         ++this.activityCount;
         Logger3.verbose("Core_ActivityLifecycleHandler onStart() : Activity Start: " + activity.getClass().getName());
         ActivityTrackerRegistry registry = ActivityTrackerRegistry.getInstance();
         if (registry.isTrackingEnabled(activity.getApplicationContext())) {
            ((ActivityTracker)registry.activityTracker).onActivityStart(activity);
         }
         EventTracker tracker = EventTracker.instance;
         // EventTracker is created lazily, and the second read under the class lock stops two
         // threads from each building one.
         if (tracker == null) {
            synchronized (EventTracker.class) {
               tracker = EventTracker.instance;
               if (tracker == null) {
                  tracker = new EventTracker();
               }
               EventTracker.instance = tracker;
            }
         }
         tracker.track(new ActivityStartTask(activity));
         Intent intent = activity.getIntent();
         // getIntent can return null, so the extras fall back to null before logging.
         Bundle intentExtras = intent != null ? intent.getExtras() : null;
         BundleUtils.logBundle("Core_ActivityLifecycleHandler", intentExtras);
      } catch (Exception e) {
         Logger3.error("Core_ActivityLifecycleHandler onStart() : ", e);
      }

   }

   public final void onActivityStop(Activity activity) {
      SdkConfig config;
      try {
         if (!AccountStatus.config.isEnabled) {
            return;
         }

         // The count is lowered before the tracker call and the zero check, so a stop of the last
         // started activity sees zero below.
         --this.activityCount;
         ActivityTrackerRegistry registry = ActivityTrackerRegistry.getInstance();
         if (registry.isTrackingEnabled(activity.getApplicationContext())) {
            ((ActivityTracker)registry.activityTracker).onActivityStop(activity);
         }
         Logger3.verbose("Core_ActivityLifecycleHandler onStop() : Activity Counter: " + this.activityCount);
         Logger3.verbose("Core_ActivityLifecycleHandler onStop() : Activity Stopped: " + activity.getClass().getName());
         if (this.activityCount == 0) {
            config = SdkConfig.getConfig();
            Objects.requireNonNull(config);
         }
      } catch (Exception e) {
         Logger3.error("Core_ActivityLifecycleHandler onStop() : ", e);
      }

   }

   public final void refreshConfigIfExpired(Context context) {
      SdkConfig config = SdkConfig.getConfig();
      ConfigRepository repository = AppHelper.repository;
      // The repository is built once from the current context and config, then kept in
      // AppHelper.repository for later calls.
      if (repository == null) {
         synchronized (AppHelper.class) {
            repository = AppHelper.repository;
            if (repository == null) {
               repository = new ConfigRepository(new ConfigRemoteSource(new ApiClient(1)), new ConfigCache(context, config), config);
            }
            AppHelper.repository = repository;
         }
      }
      // Refresh when the last update is more than an hour old.
      if (repository.getLastUpdatedTime() + 3600000L < System.currentTimeMillis()) {
         // For example, with a last update at 1,000,000 ms and a current time of 4,600,001 ms,
         // 4,600,000 is below the current time and a refresh runs. At a current time of exactly
         // 4,600,000, no refresh runs.
         repository.refreshConfig(false);
      }
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
