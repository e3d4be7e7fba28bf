package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.work2.IdAllocator;

import app.worklog.Logger2;

import app.workimpl.WorkManagerRuntime;

import app.workmodel.CartService;
import app.workmodel.PreferenceEntry;
import app.workmodel.PreferenceStore;
import app.workmodel.PreferenceStoreImpl;
import app.workmodel.SystemIdEntry;

/**
 * Static helpers that link a work spec id to an AlarmManager alarm through a stored system id,
 * which is also the PendingIntent request code.
 */
public final class AlarmScheduler {
    public static final String TAG = Logger2.tagWithPrefix("Alarms");
    /**
     * Creates or updates an alarm for the {@code workSpecId} so it will fire at the
     * specified {@code triggerAt} time. If there is no existing system id for the work spec,
     * a new one is taken from the "next_alarm_manager_id" preference and stored before
     * the alarm is set.
     *
     * @param context The {@link Context} used to construct the alarms
     * @param workManager The {@link WorkManagerRuntime} used to access the Database
     * @param workSpecId The {@code WorkSpec} id to be tracked
     * @param triggerAt The epoch timestamp to schedule the alarm for.
     */
    public static void scheduleAlarm(
            Context context,
            WorkManagerRuntime workManager,
            String workSpecId,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.workDatabase;
        CartService idInfoDao = (CartService) workDatabase.systemIdInfoDao();
        SystemIdEntry systemIdInfo = idInfoDao.getEntry(workSpecId);

        if (systemIdInfo != null) {
            // There is an existing alarm for this workSpecId
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            // Reuses the stored id so the new PendingIntent has the same request code as the one
            // just cancelled.
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAt);
        } else {
            int alarmId;
            // The lock serializes id allocation within this process. The transaction makes the
            // counter read and its increment commit together or not at all. For example, a stored
            // 2147483647 yields alarmId 2147483647 and stores 0 as the next value.
            synchronized (IdAllocator.class) {
                workDatabase.beginTransaction();
                try {
                    // Retrieve the next alarm ID. If null, set it to 0.
                    Long nextAlarmId = ((PreferenceStoreImpl) workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                    alarmId = (nextAlarmId != null) ? nextAlarmId.intValue() : 0;

                    // Store the following ID, wrapping around to 0 after Integer.MAX_VALUE.
                    int nextAlarmValue = (alarmId == Integer.MAX_VALUE) ? 0 : (alarmId + 1);
                    PreferenceStore dao = workDatabase.preferenceDao();
                    PreferenceEntry preference =
                            new PreferenceEntry("next_alarm_manager_id", nextAlarmValue);
                    ((PreferenceStoreImpl) dao).insertPreference(preference);

                    // If anything throws before this, endTransaction rolls back and the exception
                    // propagates, so no mapping is stored and no alarm is set.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The mapping is written after the counter commits and outside the lock, so the id
            // stays consumed even if this insert fails.
            idInfoDao.insertEntry(new SystemIdEntry(workSpecId, alarmId));
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    /**
     * Cancels an existing alarm for the {@code workSpecId}.
     *
     * @param context the application {@link Context}
     * @param workSpecId the id of the work spec to track
     * @param alarmId the alarm ID to cancel
     */
    public static void cancelAlarm(Context context, String workSpecId,
            int alarmId) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null instead of creating an intent, so cancelling an alarm that
        // was never set does nothing. A match needs the same request code and an equal intent to
        // those used in setExactAlarm. FLAG_IMMUTABLE only exists from API 23.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null && alarmManager != null) {
            Logger2.get().debug(TAG,
                    String.format("Cancelling existing alarm with "
                            + "(workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an exact alarm for the {@code workSpecId} for the {@code alarmId}.
     * 
     * @param context    the application {@link Context}
     * @param workSpecId the id of the work spec to track
     * @param alarmId    the alarm ID to create the intent with
     * @param triggerAt  the epoch timestamp to schedule the alarm for.
     */
    public static void setExactAlarm(
            Context context, String workSpecId, int alarmId, long triggerAt) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent instead of creating a
        // second one for the same alarm id.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), flags);
        // Without an AlarmManager, no alarm is set and nothing reports it.
        if (alarmManager != null) {
            // RTC_WAKEUP treats triggerAt as wall-clock epoch milliseconds and wakes the device
            // when it fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt,
                    pendingIntent);
        }
    }
}
