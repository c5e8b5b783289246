/*
 * Implements Scheduler by handing work to SystemAlarmService. schedule starts the service once for
 * each work spec with an intent built by a_2.c. cancelWork starts it with an explicit intent that
 * carries the work spec id as an extra.
 */
package alarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemalarm.a_2;

import app.util.AppUtils;

import workcore.Logger2;

import workmodel.WorkSpec;

import workimpl.Scheduler;

/**
 * Schedules work by sending intents to {@link SystemAlarmService}.
 */
public final class SystemAlarmScheduler implements Scheduler {

  static {
    Logger2.tag(AppUtils.decodeBase64Utf8(""));
  }

  /**
   * Stored as the application context, so the scheduler does not hold on to an activity or service
   * that was passed in.
   */
  public final Context context;

  public SystemAlarmScheduler(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public final boolean hasPendingWork() {
    // Reports pending work unconditionally, whatever has or has not been scheduled.
    return true;
  }

  @Override
  public final void schedule(WorkSpec... workSpecs) {
    // With an empty varargs array, nothing is sent.
    for (WorkSpec workSpec : workSpecs) {
      Logger2 logger = Logger2.get();
      String.format(AppUtils.decodeBase64Utf8(""), workSpec.id);
      logger.debug();

      Intent scheduleIntent = a_2.c(context, workSpec.id);
      context.startService(scheduleIntent);
    }
  }

  @Override
  public final void cancelWork(String workSpecId) {
    // value not used
    String handlerValue = a_2.v;
    Intent stopIntent = new Intent(context, SystemAlarmService.class);
    stopIntent.setAction(a_2.x);
    stopIntent.putExtra(a_2.B, workSpecId);
    context.startService(stopIntent);
  }
}
