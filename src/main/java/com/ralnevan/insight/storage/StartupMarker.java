/*
 * Creates at most one startup marker file per process through tryCreateMarker, in a decoded
 * subdirectory named with a decoded prefix plus the current milliseconds. The file's modification
 * time is kept for getMarkTime.
 */
package com.ralnevan.insight.storage;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.runtime.RuntimeEnv;

import app.util.AppUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartupMarker {
    private static AtomicBoolean markerCreated = new AtomicBoolean(false);
    private static volatile long markTime = -1L;
    public static boolean tryCreateMarker(){
        // The flag is set before the file is attempted, so if creation fails, tryCreateMarker will
        // not try again in this process.
        synchronized (markerCreated){
            if (markerCreated.get()) return false;
            markerCreated.set(true);
        }
        return createMarkerFile();
    }

    public static boolean createMarkerFile(){
        // When RuntimeEnv is not ready, nothing is created, markTime stays -1, and false is
        // returned.
        if (!RuntimeEnv.isReady()) return false;
        try{
            File dir = new File(AppContext2.getAppContext().getFilesDir() , AppUtils.decodeBase64Utf8(""));
            dir.mkdirs();
            String markName = AppUtils.decodeBase64Utf8("") + System.currentTimeMillis();
            File markFile = new File(dir , markName);
            markFile.createNewFile();
            // markTime holds the file system's timestamp for the file, which can differ from the
            // milliseconds in its name.
            markTime = markFile.lastModified();
            return true;
        }catch (Throwable e){}
        return false;
    }

    // when this run's startup marker was made, -1 while there is none
    public static long getMarkTime() {
        return markTime;
    }
}
