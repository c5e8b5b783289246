/*
 * Gathers CPU facts: the processor count from the runtime, and the highest and lowest per-core
 * frequency read from one small file per core. Callers pass the core count, typically from
 * getCpuCount, into the frequency scans, which loop over core indexes and tolerate any missing or
 * malformed file by logging and moving on. Three more getters return integers previously saved in
 * SdkPrefs, each defaulting to 0 when nothing is stored.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkPrefs;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class CpuUtils {

    public static int getCpuCount() {
        // Clamped so the result is never negative.
        return Math.max(Runtime.getRuntime().availableProcessors(), 0);
    }

    /**
     * Scans cores from the highest index down to 0, reading the first line of each core's file and
     * keeping the largest parsed value; returns 0 if coreCount is 0 or less or no file yields a
     * number. Example: readings 1800000 and 2400000 give 2400000.
     */
    public static int getMaxCpuFreq(int coreCount) {
        int maxFreq = 0;
        for (int i = coreCount - 1; i >= 0; --i) {
            FileReader freqFileReader = null;
            BufferedReader freqFileBr = null;
            try {
                // The path is built as a fixed prefix, the core index, then a fixed suffix, so
                // each core reads its own file.
                freqFileReader = new FileReader(
                        AppUtils.decodeBase64Utf8("") + i + AppUtils.decodeBase64Utf8(""));
                freqFileBr = new BufferedReader(freqFileReader);
                String freqStr = freqFileBr.readLine();
                if (!TextUtils.isEmpty(freqStr)) {
                    int freq = Integer.parseInt(freqStr);
                    if (freq > maxFreq) {
                        maxFreq = freq;
                    }
                }
            } catch (Throwable e) {
                // A missing file, unreadable line or non-numeric text is only logged; that core is
                // skipped and the scan continues.
                Logger2.logError(AppUtils.decodeBase64Utf8(""), e.getMessage());
            } finally {
                // Both readers are closed independently of success, and close failures are ignored
                // so they cannot abort the loop.
                try {
                    if (freqFileBr != null) {
                        freqFileBr.close();
                    }
                    if (freqFileReader != null) {
                        freqFileReader.close();
                    }
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        return maxFreq;
    }

    /**
     * Same scan as getMaxCpuFreq but keeps the smallest value, using 0 as "nothing read yet" so
     * the first parsed value always replaces it. Example: readings 2400000 then 1800000 give
     * 1800000; no readable files give 0.
     */
    public static int getMinCpuFreq(int coreCount) {
        int minFreq = 0;
        for (int i = coreCount - 1; i >= 0; --i) {
            FileReader freqFileReader = null;
            BufferedReader freqFileBr = null;
            try {
                freqFileReader = new FileReader(
                        AppUtils.decodeBase64Utf8("") + i + AppUtils.decodeBase64Utf8(""));
                freqFileBr = new BufferedReader(freqFileReader);
                String freqStr = freqFileBr.readLine();
                if (!TextUtils.isEmpty(freqStr)) {
                    int freq = Integer.parseInt(freqStr);
                    if (freq < minFreq || minFreq == 0) {
                        minFreq = freq;
                    }
                }
            } catch (Throwable e) {
                Logger2.logError(AppUtils.decodeBase64Utf8(""), e.getMessage());
            } finally {
                try {
                    if (freqFileBr != null) {
                        freqFileBr.close();
                    }
                    if (freqFileReader != null) {
                        freqFileReader.close();
                    }
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        return minFreq;
    }

    /**
     * Returns a previously stored integer from SdkPrefs, or 0 when none was saved.
     */
    public static int getSavedCpuValueA(Context context) {
        int c = SdkPrefs.get(context).getInt(AppUtils.decodeBase64Utf8(""), 0);
        return c;
    }


    public static int getSavedCpuValueB(Context context) {
        int d = SdkPrefs.get(context).getInt(AppUtils.decodeBase64Utf8(""), 0);
        return d;
    }

    public static int getSavedCpuValueC(Context context) {
        int d = SdkPrefs.get(context).getInt(AppUtils.decodeBase64Utf8(""), 0);
        return d;
    }
}
