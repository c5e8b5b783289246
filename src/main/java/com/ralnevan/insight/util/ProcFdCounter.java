/*
 * Counts the entries of a directory whose path is built around this process's pid; a null listing
 * or any exception gives -1.
 */
package com.ralnevan.insight.util;

import java.io.File;

import static app.util.AppUtils.decode;

public final class ProcFdCounter {

    public static int countOpenFds() {
        int selfPid = android.os.Process.myPid();
        try {
            File file = new File(decode("nunc08xx") + selfPid +
                decode("nt/O"));
            return file.listFiles().length;
        } catch (Throwable e) {
            // ignore
        }
        return -1;
    }

}
