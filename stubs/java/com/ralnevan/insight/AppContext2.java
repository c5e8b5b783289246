// Stand-in for com.ralnevan.insight.AppContext2 (crash SDK internal): the SDK's process-wide context: the app
// context, its settings and session, and the names of its local crash files. The service is not reached: there is
// no config URL, no filter, no encryption; debug mode is off.
package com.ralnevan.insight;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.json.JSONObject;

public class AppContext2 {
    private static final AppContext2 INSTANCE = new AppContext2();
    private static final long INIT_TIME = System.currentTimeMillis();
    private static final Config CONFIG = new Config();
    private static final Session SESSION = new Session();

    public static AppContext2 getInstance() {
        return INSTANCE;
    }

    // the running Application, found the way the framework keeps it
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static Config getConfigManager() {
        return CONFIG;
    }

    public static Config getCrashFilter() {
        return CONFIG;
    }

    public static Session getSession() {
        return SESSION;
    }

    public static Session getSessionInfo() {
        return SESSION;
    }

    public static Session getSessionState() {
        return SESSION;
    }

    public static long getInitTime() {
        return INIT_TIME;
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getProcessName() {
        Context context = getContext();
        return context != null ? context.getPackageName() : String.valueOf(Process.myPid());
    }

    public static String getVersion() {
        return "0";
    }

    public static JSONObject getParams() {
        return new JSONObject();
    }

    public static String getDirName() {
        return "crash";
    }

    public static String getSubdirName() {
        return "threads";
    }

    public static String getVersionDirName() {
        return "v" + getVersion();
    }

    public static String getFileName() {
        return "log_" + INIT_TIME;
    }

    public static String buildLogName(long time, CrashType type, boolean oom, boolean extra) {
        return time + "_" + type.getName() + (oom ? "_oom" : "");
    }

    public static String buildFileName(long time, CrashType type, boolean oom, boolean extra) {
        return buildLogName(time, type, oom, extra);
    }

    public static String createFileName(long time, CrashType type, boolean oom, boolean extra) {
        return buildLogName(time, type, oom, extra);
    }

    public String getAppId() {
        return "";
    }

    public Config getEncryptImpl() {
        return CONFIG;
    }

    // the SDK settings, filter and encryption as the callers read them
    public static final class Config {
        public boolean isDebugMode() {
            return false;
        }

        public boolean isApmExists() {
            return false;
        }

        public int getLogcatDumpCount() {
            return 0;
        }

        public int getLogcatLevel() {
            return 0;
        }

        public ICrashFilter getFilter() {
            return null;
        }

        public String getConfigUrl() {
            return "";
        }

        public boolean isCrashIgnored(String digest) {
            return false;
        }

        // reports stay on the device, so they are kept as they are
        public byte[] encrypt(byte[] bytes) {
            return bytes;
        }
    }

    // the current session of the SDK
    public static final class Session {
        private String sessionId = String.valueOf(INIT_TIME);

        public boolean isSkipped() {
            return false;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
