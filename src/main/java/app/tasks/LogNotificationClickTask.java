/*
 * Runs as a background task that, for a notification-click intent carrying a non-empty
 * gcm_campaign_id extra, logs the click for tracking and then hands the intent to the shared click
 * handler. A missing intent, missing extras or empty campaign id returns the result field from
 * BaseTask unchanged; only a run that reaches the end sets success, and exceptions are logged
 * rather than thrown.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics.TrackerRegistry;

import jobs.BaseTask;
import jobs.TaskResult;

import logger.Logger;

import push.base.ClickHandler;
import push.base.NotificationPayload;

import rich.util.BundleUtils;

public final class LogNotificationClickTask extends BaseTask {

	public Intent intent;

	public LogNotificationClickTask(Context context, Intent intent) {
		super(context);
		this.intent = intent;
	}

	@Override
	public final TaskResult execute() {
		try {
			Logger.log("PushBase_5.3.00_LogNotificationClickTask execute() : Started Execution.");

			if (intent == null) return result;
			Bundle extras = intent.getExtras();
			if (extras == null) return result;

			String gcmCampaignId = extras.getString("gcm_campaign_id", "");
			if (BundleUtils.isNullOrEmpty(gcmCampaignId)) return result;

			NotificationPayload payload = new NotificationPayload(extras);

			// Tracking runs before click handling, so an exception while tracking skips
			// ClickHandler entirely.
			TrackerRegistry.getInstance(context).logNotificationClick(context, payload.getTrackingPayload());

			ClickHandler.handleClick(context, intent);

			result.success = true;
			Logger.log("PushBase_5.3.00_LogNotificationClickTask execute() : Completed Execution.");
		} catch (Exception e) {
			Logger.logError("PushBase_5.3.00_LogNotificationClickTask execute() : Exception ", e);
		}
		return result;
	}

	@Override
	public final boolean isRetryable() {
		return false;
	}

	@Override
	public final String getName() {
		return "LOG_NOTIFICATION_CLICK";
	}
}
