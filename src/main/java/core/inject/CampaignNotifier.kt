/*
 * Handles push and campaign notifications: it runs click actions, dismisses and tracks clicked
 * notifications, shows campaigns now or by alarm, and writes tagged logs. A click with a
 * "moe_action" payload runs each parsed action in turn; a click without one is passed to the
 * shared push listener. Campaigns with a positive delay get an alarm intent that carries the same
 * id, payload and offline flag that resumeCampaign takes. Campaigns with no delay are recorded at
 * once through recordShown. Offline display also checks a stored do-not-disturb window against the
 * current GMT time.
 */
package core.inject

import actions.ActionHandler
import analytics.AppSettings
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.auth.ActionParser
import app.compliance.MoEDispatcher
import app.rewards.ui.ViewStateHelper
import app.rtt.DataManager
import app.tasks.LogNotificationClickTask
import com.moe.pushlibrary.MoEHelper
import com.moengage.rtt.internal.RttReceiver
import executor.EventTracker
import inapp.InAppHandler
import inapp.InAppManager
import logger.Logger3
import model.CampaignPayload
import parsing.ActionFactory
import payload.PayloadParser
import push.base.ClickHandler
import push.base.PushHelper
import pushcore.PushBaseInstance
import rich.util.BundleUtils
import text.PositionMapper
import utils.CoreUtils
import java.util.Calendar
import java.util.IllegalFormatException
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class CampaignNotifier {

  /**
   * Set once by either constructor and put at the start of every log line this class writes.
   */
  val tag: String

  /**
   * Kind 2 or 3 each picks its own fixed tag; every other value falls through to the default tag.
   */
  constructor(kind: Int) {
    tag = when (kind) {
      2 -> {
        "PushBase_5.3.00_ClickHandler"
      }
      3 -> {
        "RTT_1.2.00_PushProcessor"
      }
      else -> {
        "InApp_5.2.2_InAppMessageListener"
      }
    }
  }

  constructor(name: String) {
    // For example, uid 10123, pid 4567 and name "Foo" give "UID: [10123]  PID: [4567] Foo"; an
    // empty name leaves the trailing space.
    var prefix = "UID: [${Process.myUid()}]  PID: [${Process.myPid()}] "
    if (name.isNotEmpty()) prefix += name
    tag = prefix
  }

  /**@suppress*/
  @Throws(JSONException::class)
  fun handleClick(activity: Activity, pushPayload: Bundle) {
    // Runs every action in the payload's action list, or hands the whole bundle to the listener
    // when the payload has no action key.
    Logger3.debug("$tag onClick() : ")
    if (pushPayload.containsKey("moe_action")) {
      val actionArray = ActionParser.actionsFromPayload(pushPayload)
      val actionHandler = ActionHandler(1)
      val factory = ActionFactory(1)
      val actionsCount = actionArray.length()
      // Each action sits in its own try block, so a failing action is logged and the later actions
      // still run.
      for (i in 0 until actionsCount) {
        val action = factory.fromJson(actionArray.getJSONObject(i))
        if (action != null) {
          try {
            // Actions with a null or blank type are skipped without a log line.
            if (CoreUtils.isNullOrBlank(action.actionType)) {
              continue
            }
            Logger3.debug("${actionHandler.tag} onActionPerformed() : Action: $action")
            when (action.actionType) {
              "dismiss" -> {
                actionHandler.dismiss(activity.applicationContext, action)
                continue
              }
              "copy" -> {
                actionHandler.copy(activity.applicationContext, action)
                continue
              }
              "share" -> {
                actionHandler.share(activity, action)
                continue
              }
              "call" -> {
                actionHandler.call(activity, action)
                continue
              }
              "custom" -> {
                actionHandler.customAction(action)
                continue
              }
              "snooze" -> {
                actionHandler.snooze(activity, action)
                continue
              }
              "remindLater" -> {
                actionHandler.remindLater(activity, action)
                continue
              }
              "navigate" -> {
                actionHandler.navigate(activity, action)
                continue
              }
              "track" -> {
                actionHandler.track(activity.applicationContext, action)
                continue
              }
              else -> {
                Logger3.error("${actionHandler.tag} onActionPerformed() : Did not find a suitable action.")
                continue
              }
            }
          } catch (e: Exception) {
            android.support.v4.media.a_2.k(StringBuilder(), actionHandler.tag, " onActionPerformed() : ", e)
          }

        }
      }
    } else {
      // Flags the bundle so the listener can tell this default click apart from an action click.
      pushPayload.putBoolean("moe_isDefaultAction", true)
      // Creates the shared instance lazily and checks it again inside the class lock, so
      // concurrent callers share the one instance created there.
      val pushBaseInstance = PushBaseInstance.instance ?: synchronized(PushBaseInstance::class.java) {
        val current = PushBaseInstance.instance ?: PushBaseInstance()
        PushBaseInstance.instance = current
        current
      }
      pushBaseInstance.listener.j(activity, pushPayload)
    }
  }

  /**@suppress*/
  fun dismissAfterClick(activity: Activity) {
    // Does nothing when the launching intent has no extras.
    activity.intent?.extras?.let {
      val pushBaseInstance = PushBaseInstance.instance ?: synchronized(PushBaseInstance::class.java) {
        val current = PushBaseInstance.instance ?: PushBaseInstance()
        PushBaseInstance.instance = current
        current
      }
      val listener = pushBaseInstance.listener
      val applicationContext = activity.applicationContext
      ViewStateHelper.logMessage(
          StringBuilder(),
          listener.a,
          " dismissNotificationAfterClick() : Will attempt to dismiss notification."
      )
      // -1 marks a missing id and blocks the cancel below.
      val notificationId = it.getInt("MOE_NOTIFICATION_ID", -1)
      val notificationPayload = PayloadParser().parse(applicationContext, it)
      Logger3.debug(
          "${listener.a} dismissNotificationAfterClick() : Should dismiss notification: " +
              "${notificationPayload.dismissOnClick} Notification id: $notificationId"
      )
      // Cancels only a non-persistent notification that has a real id and asks to be dismissed on
      // click.
      if (!notificationPayload.isPersistent && notificationId != -1 && notificationPayload.dismissOnClick) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
      }
      ViewStateHelper.logMessage(StringBuilder(), listener.a, " logNotificationClicked() : Will track notification click.")
      val eventTracker = EventTracker.instance ?: synchronized(EventTracker::class.java) {
        val current = EventTracker.instance ?: EventTracker()
        EventTracker.instance = current
        current
      }
      // Click tracking runs as a submitted task, and the click itself is then handed to
      // ClickHandler.
      eventTracker.submit(LogNotificationClickTask(activity.applicationContext, activity.intent))
      ClickHandler.processClick(activity.applicationContext, it)
    }
  }

  /**@suppress*/
  @Throws(JSONException::class)
  fun resumeCampaign(context: Context, campaignId: String, pushPayload: String, isOffline: Boolean) {
    // Returns silently on a blank id or payload, on an unknown campaign, or on a campaign whose
    // expiry in epoch milliseconds is already past.
    if (BundleUtils.isNullOrEmpty(campaignId) || BundleUtils.isNullOrEmpty(pushPayload)) return
    val campaign =
        DataManager.getRepository(context).localRepository.getCampaignById(campaignId)
            ?: return
    if (campaign.expiry < System.currentTimeMillis()) return
    // The payload string passed in replaces the stored campaign payload before the campaign is
    // shown.
    campaign.payload = JSONObject(pushPayload)
    if (isOffline) {
      showOfflineNotification(context, campaign)
    } else {
      // Online resumes are recorded here; showOfflineNotification records offline resumes.
      recordShown(context, campaign)
    }
  }

  /**@suppress*/
  fun processOfflineNotification(context: Context, campaign: CampaignPayload) {
    try {
      // A positive delay schedules an alarm marked offline; otherwise the offline checks run at
      // once. Any exception is logged rather than thrown.
      if (campaign.deliveryControls.delay > 0) {
        scheduleNotification(context, campaign, true)
      } else {
        showOfflineNotification(context, campaign)
      }
    } catch (e: Exception) {
      android.support.v4.media.a_2.k(StringBuilder(), tag, " processOfflineNotification() : ", e)
    }
  }

  /**@suppress*/
  fun scheduleNotification(context: Context, campaign: CampaignPayload, isOffline: Boolean) {
    try {
      Logger3.debug("$tag scheduleNotification() : Scheduling Notification $campaign")
      // A campaign with no payload is neither tracked nor scheduled.
      if (campaign.payload == null) return
      val metaBuilder = AppSettings()
      metaBuilder.addAttribute("campaign_id", campaign.campaignId)
      metaBuilder.setNonInteractive()
      MoEHelper.a(context)
          .n("DT_CAMPAIGN_SCHEDULED", metaBuilder)

      // The extras match resumeCampaign's arguments: campaign id, payload string and offline flag.
      val intent: Intent = Intent(context, RttReceiver::class.java)
          .apply {
            action = "MOE_ACTION_SHOW_NOTIFICATION"
            putExtra("MOE_CAMPAIGN_ID", campaign.campaignId)
            putExtra("MOE_NOTIFICATION_PAYLOAD", campaign.payload.toString())
            putExtra("isOffline", isOffline)
          }
      // The request code comes from the current time cut down to an Int.
      val pIntent = CoreUtils.pendingIntentFor(context, System.currentTimeMillis().toInt(), intent)

      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // RTC_WAKEUP fires at wall-clock time and can wake the device; a delay of 60000 fires one
      // minute from now.
      alarmManager.set(
          AlarmManager.RTC_WAKEUP,
          System.currentTimeMillis() + campaign.deliveryControls.delay,
          pIntent
      )
    } catch (e: Exception) {
      android.support.v4.media.a_2.k(StringBuilder(), tag, " scheduleNotification() : ", e)
    }
  }

  /**@suppress*/
  fun recordShown(context: Context, campaign: CampaignPayload) {
    // A payload that cannot be turned into a bundle leaves the stats and the repository unchanged.
    val bundle = BundleUtils.jsonToBundle(campaign.payload)
    if (bundle != null) {
      val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
        val current = PushHelper.instance ?: PushHelper()
        PushHelper.instance = current
        current
      }
      // The notification is handed on first, and only then are the shown time and count saved.
      pushHelper.handlePushPayload(context, bundle)
      val dataAccessor = DataManager.getRepository(context)
      val ackTime: Long = System.currentTimeMillis()
      dataAccessor.localRepository.saveLastShownTime(ackTime)
      val stats = campaign.stats
      stats.lastShownTime = ackTime
      // Each call adds one to the show count and saves the whole campaign.
      stats.showCount = (stats.showCount + 1)
      dataAccessor.localRepository.updateCampaign(campaign)
    }
  }

  /**@suppress*/
  fun logDebug(pattern: String, vararg args: Any?): Int {
    // Returns what Log returns, or 0 when the DEBUG level is turned off for that tag, in which
    // case the message is never formatted. The four methods below work the same way at their own
    // levels.
    return if (Log.isLoggable("PlayCore", Log.DEBUG)) {
      Log.d("PlayCore", buildLogMessage(tag, pattern, *args))
    } else 0
  }

  /**@suppress*/
  fun logError(pattern: String, vararg args: Any?): Int {
    return if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", buildLogMessage(tag, pattern, *args))
    } else 0
  }

  /**@suppress*/
  fun logErrorWithCause(throwable: Throwable, pattern: String, vararg args: Any?): Int {
    return if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", buildLogMessage(tag, pattern, *args), throwable)
    } else 0
  }

  /**@suppress*/
  fun logInfo(pattern: String, vararg args: Any?): Int {
    return if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", buildLogMessage(tag, pattern, *args))
    } else 0
  }

  /**@suppress*/
  fun logWarning(pattern: String, vararg args: Any?): Int {
    return if (Log.isLoggable("PlayCore", Log.WARN)) {
      Log.w("PlayCore", buildLogMessage(tag, pattern, *args))
    } else 0
  }

  /**@suppress*/
  @Throws(JSONException::class)
  fun showOfflineNotification(context: Context, campaign: CampaignPayload) {
    Logger3.debug("$tag showOfflineNotification() : Will try to show notification offline. $campaign")
    if (campaign.payload == null) return
    // only shown offline when allowed and outside the do-not-disturb period
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    // The window's start and end are HHMM numbers; -1 means unset, and the hour and minute of now
    // are taken in GMT.
    val quietTime = DataManager.getRepository(context).localRepository.getDndTime()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val payload = campaign.payload
    // Besides a null payload, a payload with no keys also blocks offline display.
    val isPayloadEmpty = payload == null || payload.length() == 0
    var showOffline = false
    if (!isPayloadEmpty && campaign.deliveryControls.shouldShowOffline) {
      val quietTimeStart = quietTime.start
      val quietTimeEnd = quietTime.end
      var muteNotification = false

      // The window applies only when both ends are set, they are not both zero, and they differ.
      if (quietTimeEnd != -1L && quietTimeStart != -1L && (quietTimeStart != 0L || quietTimeEnd != 0L) && quietTimeEnd != quietTimeStart) {
        // times are stored as HHMM
        val quietStartMinute: Int
        val quietStartHour: Int
        // Start 2230 gives hour 22 and minute 30; a zero start is read as midnight.
        if (quietTimeStart != 0L) {
          val startValue = quietTimeStart.toInt()
          quietStartHour = startValue / 100
          quietStartMinute = startValue % 100
        } else {
          quietStartHour = 0
          quietStartMinute = 0
        }

        var quietEndHour = 0
        var quietEndMinute = 0
        if (quietTimeEnd != 0L) {
          val endValue = quietTimeEnd.toInt()
          quietEndHour = endValue / 100
          quietEndMinute = endValue % 100
        }

        // With a 2200 to 0700 window, 23:15 is muted because 22 < 23, while 07:30 is not, because
        // 30 is past the end minute 0.
        if (quietStartHour > quietEndHour) {
          // the period wraps past midnight
          muteNotification = quietStartHour < hour || quietEndHour > hour ||
              (if (hour == quietStartHour) minute >= quietStartMinute else hour == quietEndHour && minute <= quietEndMinute)
        } else if (quietStartHour < quietEndHour) {
          // With 0900 to 1700, any hour strictly between is muted; in the edge hours only minutes
          // at or after the start, or at or before the end, are muted.
          if (hour > quietStartHour && hour < quietEndHour) {
            muteNotification = true
          } else if ((hour == quietStartHour && minute >= quietStartMinute) || (quietEndHour == hour && minute <= quietEndMinute)) {
            muteNotification = true
          }

        } else if (quietStartHour == quietEndHour && hour == quietStartHour) {
          // With 1210 to 1250 in the same hour, 12:30 is muted; other hours never are.
          muteNotification = minute >= quietStartMinute && minute <= quietEndMinute
        }
      }
      // Offline display is allowed only when the campaign permits it and the current time is not
      // muted.
      if (!muteNotification) showOffline = true
    }
    // A muted, empty or disallowed campaign returns here with its payload unchanged.
    if (!showOffline) return
    //show basic notification
    campaign.payload?.put("shownOffline", true)
    // getString throws JSONException if the key is absent, and this method declares that
    // exception.
    val cId = campaign.payload?.getString("gcm_campaign_id")
    cId?.let {
      // Appending "DTSDK" and the current time gives each offline display its own campaign id,
      // while the tracked event keeps the original id.
      campaign.payload?.put("gcm_campaign_id", "${it}DTSDK${System.currentTimeMillis()}")
      //track impression
      val metaBuilder = AppSettings()
      metaBuilder.addAttribute("gcm_campaign_id", it)
      metaBuilder.setNonInteractive()
      MoEHelper.a(context).n("NOTIFICATION_OFFLINE_MOE", metaBuilder)
      recordShown(context, campaign)
    }
  }

  /**@suppress*/
  fun showInAppFromPush(context: Context, pushPayload: Bundle) {
    // Acts only if the payload has either in-app key, and only when in-app is enabled for the
    // dispatcher's context; a failure is logged, not thrown.
    if (pushPayload.containsKey("moe_inapp") or pushPayload.containsKey("moe_inapp_cid")) {
      val dispatcher = MoEDispatcher.getInstance(context)
      try {
        val inAppManager = InAppManager.getInstance()
        val dispatcherContext = dispatcher.context
        if (inAppManager.isInAppEnabled(dispatcherContext)) {
          (inAppManager.handler as InAppHandler).showInAppFromPush(dispatcherContext, pushPayload)
        }
      } catch (e: Exception) {
        Logger3.errorWithCause("Core_MoEDispatcher showInAppFromPush() : ", e)
      }
    }
  }

  companion object {

    /**@suppress*/
    @JvmStatic
    fun showNotification(notifier: CampaignNotifier, context: Context, campaign: CampaignPayload) {
      // Logs and returns on a null payload; a positive delay schedules an alarm that is not marked
      // offline.
      Logger3.debug("${notifier.tag} showNotification() : $campaign")
      val campaignPayload = campaign.payload
      if (campaignPayload == null) {
        ViewStateHelper.logMessage(StringBuilder(), notifier.tag, " showNotification() : Campaign payload is null or empty")
        return
      }
      if (campaign.deliveryControls.delay > 0) notifier.scheduleNotification(context, campaign, false)
      // Without a delay recordShown runs right away; a delayed campaign is recorded when resumed.
      else notifier.recordShown(context, campaign)
    }

    /**
     * The result always looks like "tag : message", with the StringBuilder sized beforehand to the
     * tag, the message and the three separator characters.
     */
    @JvmStatic
    fun buildLogMessage(tag: String, message: String, vararg args: Any?): String {
      var messageCopy = message
      // With no arguments the message is not formatted, so a literal percent sign stays as
      // written.
      if (args.isNotEmpty()) {
        try {
          messageCopy = String.format(Locale.US, messageCopy, *args)
        } catch (e: IllegalFormatException) {
          // A mismatch falls back to the raw message followed by the joined arguments, so "x=%d"
          // with "a" becomes "x=%d [a]".
          Log.e("PlayCore", "Unable to format $message", e)
          val argsString = TextUtils.join(", ", args)
          messageCopy = PositionMapper.appendAll(StringBuilder(message.length + 3 + argsString.length), message, " [", argsString, "]")
        }
      }
      return androidx.appcompat.widget.u_2.f(StringBuilder(tag.length + 3 + messageCopy.length), tag, " : ", messageCopy)
    }
  }
}
