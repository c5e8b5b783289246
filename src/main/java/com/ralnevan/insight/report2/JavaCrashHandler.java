/*
 * Handles an uncaught Java throwable by building a crash record stage by stage and saving it to
 * disk. handleCrash creates a directory for this crash and registers its name with CrashHandler.
 * It then asks CrashEntityFactory to build a LAUNCH entity through an anonymous Stage: fill adds
 * data for indexes 0 to 5, and dump writes the entity's JSON to a file named by the stage index.
 * Afterwards it records how long processing took since the crash time. Because the method is
 * synchronized, concurrent crashes on one handler are handled one after another.
 */
package com.ralnevan.insight.report2;

import android.content.Context;
import android.os.SystemClock;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.EventCollector;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.crash.CrashCallback;
import com.ralnevan.insight.crash.CrashHandler;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.ThreadSnapshots;
import com.ralnevan.insight.runtime.assembly.CrashEntityFactory;
import com.ralnevan.insight.runtime.assembly.EntityStages;
import com.ralnevan.insight.runtime.assembly.RuntimeSettings;
import com.ralnevan.insight.storage.StartupMarker;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.RuntimeInfo;
import com.ralnevan.insight.util.StackTraceUtils;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class JavaCrashHandler implements CrashCallback {
    private Context context;

    public JavaCrashHandler(Context context){
        this.context = context;
    }

    /**
     * Accepts every throwable, so this callback never filters a crash out.
     */
    @Override
    public boolean accepts(Throwable throwable){
        return true;
    }

    @Override
    public void handle(final long crashTime, final Thread crashThread, final Throwable throwable, String crashType, File crashFile, String logType, final boolean isSourceApp){
        handleCrash(crashTime, crashThread, throwable, crashType, crashFile, logType, isSourceApp);
    }

    private  synchronized void handleCrash(final long crashTime, final Thread crashThread, final Throwable throwable, String crashType, File crashFile, final String logType, final boolean isSourceApp) {
        final File crashDir = new File(AppDirs.getFilesSubdir(context), crashType);
        // The directory name is registered with CrashHandler before the directory is created.
        // mkdirs and the marker file come before entity assembly so that dump has a directory to
        // write into.
        CrashHandler.getInstance().addFlag(crashDir.getName());
        crashDir.mkdirs();
        FileUtils.createMarkerFile(crashDir);
        // Computed once and captured by the stage. It decides when memory info is collected: in
        // stage 2 for an OOM, in stage 4 otherwise.
        boolean isOOM = StackTraceUtils.isOutOfMemory(throwable);
        final CrashEntity crashEntity = CrashEntityFactory.getInstance().createEntity(CrashType.LAUNCH, null, new EntityStages.Stage() {

            public long startTime = 0;

            @Override
            public CrashEntity fill(int index, CrashEntity crashEntity) {
                startTime = SystemClock.uptimeMillis();
                switch (index) {
                    // Stage 0 adds the throwable's stack text, the OOM flag, the crash time, the
                    // launch count and the launch time, plus the log type when one was given.
                    case 0:
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) StackTraceUtils.getStackTraceString(throwable));
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) AppUtils.decodeBase64Utf8(""));
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), isOOM);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), crashTime);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), RuntimeSettings.getLaunchCount());
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), RuntimeSettings.getLaunchTime());
                        if (logType != null) {
                            crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) logType);
                            crashEntity.put(AppUtils.decodeBase64Utf8(""), logType);
                            // The source-app flag is recorded only together with a non-null log
                            // type, and only when it is true.
                            if (isSourceApp) {
                                crashEntity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(isSourceApp));
                            }
                        }
                        break;
                    // Stage 1 adds process and thread identity, native readiness and state flags.
                    // Registered crash callbacks are then notified with the partly filled entity.
                    case 1:
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), crashTime);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), ProcessMemoryUtils.isMainProcess(context));
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), CrashType.JAVA);
                        // A null thread gives an empty name instead of throwing.
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), crashThread != null ? (Object) crashThread.getName() : "");
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), android.os.Process.myTid());
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), Npth.hasCrashWhenJavaCrash() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), NativeImpl.isReady() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                        CrashHandler.getInstance().notifyCrashCallbacks(crashThread, throwable, true, crashEntity);
                        break;
                    // Stage 2 collects memory info early for OOM crashes, then adds the device id,
                    // recent events, a snapshot, the message queue dump, the session id and the
                    // startup marker result.
                    case 2:
                        if (isOOM) {
                            ProcessMemoryUtils.collectMemoryInfo(context, crashEntity.getData());
                        }
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) DeviceId.getUuidString(context));

                        JSONArray stateArray = EventCollector.getInstance().getEvents();
                        // One uptime timestamp is shared by the snapshot and the message dump, so
                        // both describe the same moment.
                        long gatherTime = SystemClock.uptimeMillis();
                        JSONObject snapshotObj = EventCollector.getInstance().getSnapshot(gatherTime).toJson();
                        JSONArray messageDumpArray = MessageQueueReader.collectMessages(100, gatherTime);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) stateArray);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), snapshotObj);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) messageDumpArray);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(RuntimeEnv.getSessionId()));
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(StartupMarker.tryCreateMarker()));
                        break;
                    case 3:
                        // Stack data is looked up with the current thread's name and added only
                        // when non-null. Thread snapshots for this process's subdirectory follow.
                        JSONObject singleThreadStack = StackTraceUtils.getAllThreadStacks(Thread.currentThread().getName());
                        if (singleThreadStack != null) {
                            crashEntity.put(AppUtils.decodeBase64Utf8(""), singleThreadStack);
                        }
                        JSONArray threadSnapshots = ThreadSnapshots.collect(AppContext2.getSubdirName());
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) threadSnapshots);
                        break;
                    case 4:
                        // Non-OOM crashes collect memory info in this late stage; OOM crashes
                        // already collected it in stage 2.
                        if (!isOOM) {
                            ProcessMemoryUtils.collectMemoryInfo(context, crashEntity.getData());
                        }
                        break;
                    case 5:
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) crashType);
                        break;
                    default:
                        break;
                }
                return crashEntity;
            }

            @Override
            public CrashEntity dump(int i, CrashEntity crashEntity, boolean isIncremental) {
                if (!RuntimeInfo.isFlagSet(RuntimeInfo.getFlag(i))) {
                    try {
                        JSONObject data = crashEntity.getData();
                        FileUtils.writeJsonObject(new File(crashDir, crashDir.getName() + AppUtils.decodeBase64Utf8("") + i), data, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return crashEntity;
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, true);
        // Wall-clock time elapsed since the crash. For example, a crash at 1000 ms that finishes
        // at 3500 ms gives 2500, stored as "2500" and also as 2 seconds through integer division.
        long time = System.currentTimeMillis() - crashTime;
        try {
            crashEntity.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            crashEntity.putString(AppUtils.decodeBase64Utf8(""), String.valueOf(time));
            crashEntity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(time / 1000L));
        } catch (Throwable throwable1) {
            ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), throwable1);
        }

        if (RuntimeInfo.isFlagSet(4)) {
            return;
        }

        if (!Npth.isStopUpload() && !RuntimeInfo.isFlagSet(2048)) {
            return;
        }

    }
}
