// Stand-in for androidx.work.impl.background.systemalarm.CommandHandler (R8 name): the intents that drive
// SystemAlarmService (a = delay-met intent, c = schedule intent; x = stop action, B = work-spec id key, v = tag).
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static final String v = "CommandHandler";
    public static final String ACTION_SCHEDULE_WORK = "ACTION_SCHEDULE_WORK";
    public static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    public static final String x = "ACTION_STOP_WORK";
    public static final String B = "KEY_WORKSPEC_ID";

    private a_2() {
    }

    public static Intent a(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction(ACTION_DELAY_MET).putExtra(B, workSpecId);
    }

    public static Intent c(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction(ACTION_SCHEDULE_WORK).putExtra(B, workSpecId);
    }
}
