/*
 * Probes the device and answers several questions: whether its brand or manufacturer, or the first
 * output line of a shell command, starts with a fixed prefix; whether a named class can be loaded;
 * whether the build looks like a debug build; and how many CPUs it has. The CPU count and the
 * class check are computed once and kept in static fields, and the class result is shared through
 * NetworkStates.supported. The probes swallow failures and fall back to null, false, -1 or a
 * default.
 */
package com.ralnevan.insight.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralnevan.insight.upload.NetworkStates;

import static app.util.AppUtils.decode;

public class DeviceInfo2 {

    /**
     * Matched against a whole line read from a file; its first group must hold the number that
     * parseCpuIndex turns into a count.
     */
    private static final Pattern cpuPattern =
        Pattern.compile(decode(""));

    private static boolean classChecked;
    private static int cpuCount = -1;

    public static String getDefaultExecOutput() {
        return execFirstLine(decode(""));
    }

    public static boolean isVendorDevice(String devOut) {
        // A null or empty argument makes this run the default command; the prefix test is
        // case-insensitive under the default locale, and when it fails the brand check decides.
        if (TextUtils.isEmpty(devOut)) {
            devOut = getDefaultExecOutput();
        }
        if (!TextUtils.isEmpty(devOut) && (devOut.toLowerCase(Locale.getDefault()).startsWith(
            decode("")))) {
            return true;
        }
        return isVendorBrand();
    }

    private static String execFirstLine(String cmd) {
        String line = null;
        BufferedReader reader = null;
        try {
            // The decoded prefix and cmd are joined into one command string; only the first line
            // of the process's standard output is read, and any failure or no output yields null.
            Process process = Runtime.getRuntime()
                .exec(decode("") + cmd);
            reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()), 1024);
            line = reader.readLine();
            reader.close();
        } catch (Throwable e) {
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return line;
    }

    public static boolean isVendorBrand() {
        boolean vendor = false;
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && (brand.toLowerCase(Locale.getDefault())
                .startsWith(decode("")))) {
                vendor = true;
            } else {
                String manu = Build.MANUFACTURER;
                // Reached only when the brand does not match; an empty manufacturer or one that
                // does not match returns false.
                if (TextUtils.isEmpty(manu) || !(manu.toLowerCase(
                    Locale.getDefault())
                    .startsWith(decode("")))) {
                    return vendor;
                }
                vendor = true;
            }
        } catch (Throwable e) {
        }

        return vendor;
    }

    private static int readIntFromFile(String filePath) {
        int cpuNum = -1;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(filePath)));
            String line = reader.readLine();
            // An empty file gives -1 without parsing.
            if (line != null) {
                cpuNum = parseCpuIndex(line);
            }
        } catch (Throwable e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignored) {
            }
        }

        return cpuNum;
    }

    public static boolean isSupported() {
        // The lookup is attempted once; after a failed attempt every call returns whatever
        // NetworkStates.supported already holds, since this method sets it only on success.
        if (!classChecked) {
            try {
                Class.forName(decode(""));
                NetworkStates.supported = true;
                classChecked = true;
                return true;
            } catch (Exception e) {
                classChecked = true;
            }
        }

        return NetworkStates.supported;
    }

    private static int parseCpuIndex(String cpuRange) {
        Matcher matcher = cpuPattern.matcher(cpuRange);

        if (matcher.matches()) {
            cpuRange = matcher.group(1);
            try {
                // Adds one to the captured number, so a captured 7 gives 8; a line that does not
                // match or a number that cannot be parsed gives -1.
                return Integer.parseInt(cpuRange) + 1;
            } catch (NumberFormatException ignored) {
            }
        }

        return -1;
    }

    public static boolean isDebugBuild() {
        // True when the display string contains one fixed text or the build user equals another.
        return Build.DISPLAY.contains(decode("")) ||
            Build.USER.equals(decode(""));
    }

    public static int getCpuCount() {
        // A positive cached count is returned without touching the filesystem again, so only the
        // first call pays for the probes.
        int cpuNum = cpuCount;
        if (cpuNum > 0) {
            return cpuNum;
        } else {
            cpuNum = readIntFromFile(decode(""));
            // Each fallback runs only while the count is still zero or negative: a second file,
            // then counting matching directory entries, then availableProcessors, and finally 1,
            // so the result is always at least 1.
            if (cpuNum <= 0) {
                cpuNum = readIntFromFile(
                    decode(""));
            }

            if (cpuNum <= 0) {
                cpuNum = countCpuDirs(decode(""));
            }

            if (cpuNum <= 0) {
                cpuNum = Runtime.getRuntime().availableProcessors();
            }

            if (cpuNum <= 0) {
                cpuNum = 1;
            }

            cpuCount = cpuNum;
            return cpuNum;
        }
    }

    private static int countCpuDirs(String dir) {
        try {
            File[] files = new File(dir).listFiles(new FilenameFilter() {
                private final Pattern pattern = Pattern.compile(decode(""));

                @Override
                public boolean accept(File file, String s) {
                    // Names must match the pattern fully, not just contain it.
                    return pattern.matcher(s).matches();
                }
            });

            // No matches, an unreadable directory or any exception gives -1, so getCpuCount moves
            // on to its next fallback.
            if (files != null && files.length > 0) {
                return files.length;
            }
        } catch (Throwable ignored) {
        }

        return -1;
    }
}
