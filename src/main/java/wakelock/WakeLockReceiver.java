/*
 * Abstract receiver base that holds shared static wake-lock state: a tag, a SparseArray of wake
 * locks keyed by int, and a counter for the next id that starts at 1.
 */
package wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

import app.util.AppUtils;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {

  public static final String wakeLockTag = AppUtils.decodeBase64Utf8("");
  public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();

  public static int nextWakeLockId = 1;
}
