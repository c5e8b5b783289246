/*
 * Records a Java crash as a staged crash entity and writes the JSON from each stage into a
 * directory named after the log type, under the app's files area. handle creates and marks that
 * directory. It then asks CrashEntityFactory to build a JAVA entity, passing a callback: onStage
 * adds the data for stages 0 to 5, and afterStage writes each finished stage to its own file.
 * Memory info is collected in stage 2 when the throwable is judged out-of-memory and in stage 4
 * otherwise, so exactly one of those two stages gathers it. After the build returns, the time
 * elapsed since the crash is added to the resulting entity.
 */
package com.ralnevan.insight.crash;

import android.content.Context;
import android.os.SystemClock;

import app.util.AppUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.MessageMonitor;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.UserDataCollector;
import com.ralnevan.insight.runtime.assembly.CrashAssembler;
import com.ralnevan.insight.runtime.assembly.CrashEntityFactory;
import com.ralnevan.insight.runtime.assembly.RuntimeSettings;
import com.ralnevan.insight.storage.StartupMarker;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.DebugFlags;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.StackTraceUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class JavaCrashReporter implements CrashCallback {

    private Context context;

    public JavaCrashReporter(Context context) {
        this.context = context;
    }

    /**
     * Returns the fixed value 6, which depends on no instance state.
     */
    public static int getVersion() {
        return 6;
    }

    /**
     * Returning true for every throwable means this callback handles any crash that is passed to
     * it.
     */
    @Override
    public boolean accepts(Throwable e) {
        return true;
    }

    @Override
    public void handle(final long crashTime, final Thread thread, Throwable crash, String logType, final File recordFile, final String processName, boolean subProc) {
        // The directory's name is the last path component of logType. That name is registered as a
        // flag with CrashHandler before the directory is created and marked.
        final File tempDir = new File(AppDirs.getFilesSubdir(context), logType);
        CrashHandler.getInstance().addFlag(tempDir.getName());
        tempDir.mkdirs();
        FileUtils.createMarkerFile(tempDir);
        // This is computed once, outside the callback, so stages 2 and 4 agree on which of them
        // collects memory info.
        final boolean needMemInfo = StackTraceUtils.isOutOfMemory(crash);
        final CrashEntity realEntity = CrashEntityFactory.getInstance().create(CrashType.JAVA, null, new CrashAssembler.Callback() {

            // Reset to the current uptime at the start of every onStage call.
            public long startUptime = 0;

            // Fills the entity with the data that belongs to the given assembly stage
            @Override
            public CrashEntity onStage(int stage, CrashEntity entity) {
                startUptime = SystemClock.uptimeMillis();
                switch (stage) {
                    case 0:
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) StackTraceUtils.getStackTraceString(crash));
                        entity.put(AppUtils.decodeBase64Utf8(""), needMemInfo);
                        entity.put(AppUtils.decodeBase64Utf8(""), Integer.valueOf(1));
                        entity.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(crashTime));
                        entity.put(AppUtils.decodeBase64Utf8(""), Integer.valueOf(RuntimeSettings.getMode()));
                        entity.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(RuntimeSettings.getTimestamp()));
                        // A null processName ends stage 0 here, so neither the process-name
                        // entries nor the sub-process entry is written.
                        if (processName == null) {
                            return entity;
                        }
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) processName);
                        entity.put(AppUtils.decodeBase64Utf8(""), processName);
                        // subProc is stored only when it is true, and then as the string "true"
                        // produced by String.valueOf.
                        if (!subProc) {
                            return entity;
                        }
                        entity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(subProc));
                        return entity;
                    case 1:
                        // An empty string stands in for the name when no thread was passed.
                        entity.put(AppUtils.decodeBase64Utf8(""), thread != null ? (Object) thread.getName() : "");
                        // myTid gives the id of the thread running this stage, which need not be
                        // the thread that crashed.
                        entity.put(AppUtils.decodeBase64Utf8(""), Integer.valueOf(android.os.Process.myTid()));
                        entity.put(AppUtils.decodeBase64Utf8(""), Npth.hasCrashWhenJavaCrash() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                        entity.put(AppUtils.decodeBase64Utf8(""), NativeImpl.isInitialized() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                        // The registered crash callbacks receive the entity during stage 1, so
                        // anything they add is already present when later stages run.
                        CrashHandler.getInstance().notifyCrashCallbacks(thread, crash, false, entity);
                        return entity;
                    case 2:
                        // Out-of-memory crashes get their memory info here, early. Stage 4 skips
                        // it for the same flag.
                        if (needMemInfo) {
                            ProcessMemoryUtils.collectMemoryInfo(context, entity.getJson());
                        }
                        JSONArray logMsgs = MessageMonitor.getInstance().getRecentMessages();
                        // A single uptime reading is shared by the monitor snapshot and the queue
                        // collection, so both describe the same instant.
                        long threadUptimeMillis = SystemClock.uptimeMillis();
                        JSONObject history = MessageMonitor.getInstance().snapshot(threadUptimeMillis).toJson();
                        JSONArray mqMsg = MessageQueueReader.collectMessages(100, threadUptimeMillis);
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) logMsgs);
                        entity.put(AppUtils.decodeBase64Utf8(""), history);
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) mqMsg);
                        entity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(RuntimeEnv.getVersion()));
                        entity.put(AppUtils.decodeBase64Utf8(""), String.valueOf(StartupMarker.tryCreateMarker()));
                        return entity;
                    case 3:
                        // Stacks are gathered with the current thread's name and stored only when
                        // the result is non-null.
                        JSONObject threadStack = StackTraceUtils.getAllThreadStacks(Thread.currentThread().getName());
                        if (threadStack != null) {
                            entity.put(AppUtils.decodeBase64Utf8(""), threadStack);
                        }
                        JSONArray defaultUserInfo = UserDataCollector.collect(AppContext2.getParams());
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) defaultUserInfo);
                        return entity;
                    case 4:
                        // The mirror of stage 2. Non-OOM crashes collect memory info here, so each
                        // crash gets it in exactly one stage.
                        if (needMemInfo) {
                            return entity;
                        }
                        ProcessMemoryUtils.collectMemoryInfo(context, entity.getJson());
                        return entity;
                    case 5:
                        entity.put(AppUtils.decodeBase64Utf8(""), (Object) logType);
                        return entity;
                }
                // Stage numbers outside 0 to 5 return the entity unchanged.
                return entity;
            }

            // Saves the entity of a finished stage into the dump directory unless the stage's flag is set
            @Override
            public CrashEntity afterStage(int stage, CrashEntity entity, boolean getValueOnly) {
                // When the flag for this stage is set, nothing is written. Otherwise the file name
                // is the directory name, a fixed separator and the stage number, so stage 3 and
                // stage 4 go to different files. Write failures are printed and the entity is
                // still returned.
                if (!DebugFlags.isSet(DebugFlags.stageFlag(stage))) {
                    try {
                        FileUtils.writeText(new File(tempDir, tempDir.getName() + AppUtils.decodeBase64Utf8("") + stage), entity.getJson().toString(), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return entity;
                }
                return entity;
            }

            // Errors reported during assembly are ignored.
            @Override
            public void onError(Throwable e) {

            }
        }, true);
        // Wall-clock time since the crash. For example, a crash 2500 ms ago gives crashCost 2500,
        // and the seconds value put below is 2500 / 1000 = 2, because integer division truncates.
        final long crashCost = System.currentTimeMillis() - crashTime;
        // A failure while adding these timing fields is logged through ErrorLogger rather than
        // rethrown, so handle still reaches its end.
        try {
            realEntity.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            realEntity.putExtra(AppUtils.decodeBase64Utf8(""), String.valueOf(crashCost));
            realEntity.put(AppUtils.decodeBase64Utf8(""), String.valueOf((crashCost / 1000)));
        } catch (Throwable t) {
            ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), t);
        }
        // When debug flag 4 is set, handle returns here.
        if (DebugFlags.isSet(4)) {
            return;
        }
        DebugFlags.isSet(2048);
    }

    /**
     * Static accessor that returns the context held by the given reporter.
     */
    public static Context getContext(JavaCrashReporter reporter) {
        return reporter.context;
    }

}
