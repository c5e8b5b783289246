/*
 * Sets exact wake-up alarms for work items and keeps a stored pairing between each work spec id
 * and an alarm id. schedule looks the pairing up in the work database. If one exists, it cancels
 * the old alarm and sets a new one under the same id. Otherwise it draws a fresh id from
 * IdGenerator, saves the pairing, then sets the alarm. cancelAlarm and setAlarm build their
 * service PendingIntent from the same context, alarm id and work spec id, so a cancel matches the
 * alarm that was set.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import app.util.AppUtils;

import generator.IdGenerator;

import workcore.Logger2;

import model.SystemIdInfo;

import model.WorkSpecDao;

import workimpl.Processor;

public final class AlarmScheduler {
    static {
        Logger2.tag(AppUtils.decodeBase64Utf8(""));
    }

    public static final int defaultAlarmId = 0;

    public static void schedule(Context context, Processor processor, String workSpecId, long alarmTimeMills) {
        // 检查任务是否已调度过
        WorkDatabase workDatabase = processor.workDatabase;
        WorkSpecDao workSpecDao = (WorkSpecDao) workDatabase.w();
        SystemIdInfo systemIdInfo = workSpecDao.getSystemIdInfo(workSpecId);

        // 如果已调度过，则取消后重新设置
        if (systemIdInfo != null) {
            // Reusing the stored id means the new alarm replaces the old one instead of adding a
            // second alarm for the same work.
            cancelAlarm(context, systemIdInfo.systemId, workSpecId);
            setAlarm(context, workSpecId, systemIdInfo.systemId, alarmTimeMills);
        } else {
            // 生成alarm id
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            int alarmId;
            // Locking on the IdGenerator class stops two threads in this process from taking the
            // same next id.
            synchronized (IdGenerator.class) {
                alarmId = idGenerator.nextId(IdGenerator.alarmIdKey);
            }
            // 保存配对信息
            workSpecDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
            // 开始调度
            setAlarm(context, workSpecId, alarmId, alarmTimeMills);
        }
    }

    public static void cancelAlarm(Context context, int alarmId, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
        // With FLAG_NO_CREATE, getService returns null when no matching intent exists, so
        // cancelling an alarm that was never set does nothing. FLAG_IMMUTABLE is added only from
        // API 23, where it exists.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE;
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, a_2.a(context, workSpecId), flags);
        if (pendingIntent != null && alarmManager != null) {
            Logger2 logger = Logger2.get();
            String.format(AppUtils.decodeBase64Utf8(""), workSpecId, alarmId);
            logger.debug();
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(Context context, String workSpecId, int alarmId, long alarmTimeMills) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with those
        // of the new intent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, a_2.a(context, workSpecId), flags);
        if (alarmManager != null) {
            // RTC_WAKEUP reads alarmTimeMills as wall-clock milliseconds since the epoch and wakes
            // the device. If no AlarmManager is returned, no alarm is set and no error is raised.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeMills, pendingIntent);
        }
    }
}
