/*
 * Produces one version string describing the installed system build. getRomVersion tests device
 * properties in a fixed order and hands off to the first matching builder. Each builder joins the
 * first output line of a shell command, run through runCommand, with Build.DISPLAY or
 * Build.VERSION.INCREMENTAL. Keyword and command texts are decoded from Base64 where they are
 * used; the static keywords are decoded once, when the class loads. No state is kept between
 * calls, so each call can start new processes.
 */
package com.ralnevan.insight.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import app.util.AppUtils;

public class RomVersionUtils {
    private static final CharSequence romKeyword = AppUtils.decodeBase64Utf8(
            ""
    );
    /**
     * Matched by hasDisplayKeyword against the lower-cased Build.DISPLAY, so it only matches if it
     * is stored in lower case.
     */
    private static final CharSequence displayKeyword = AppUtils.decodeBase64Utf8(
            ""
    );
    /**
     * Matched by hasPropKeyword against the lower-cased first output line of a command.
     */
    private static final CharSequence propertyKeyword = AppUtils.decodeBase64Utf8(
            ""
    );

    /**
     * Builds a version string from command output and the build display id.
     *
     * @return version string.
     */
    public static String getPropDisplayVersion() {
        StringBuilder sb = new StringBuilder();
        // runCommand returns the first output line. It returns null when the process prints
        // nothing, and an empty string if starting or reading fails.
        String incVersion = runCommand(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, incVersion, "");
        // The build display id always comes last, after whatever the preceding call added.
        sb.append(Build.DISPLAY);
        return sb.toString();
    }

    /**
     * Builds a version string from command output and the build display id.
     *
     * @return version string, or empty string if the checked command gives no output.
     */
    public static String getCheckedDisplayVersion() {
        // The probe runs its own command before any text is built. If the probe prints nothing,
        // the method returns an empty string without running the second command.
        if (hasCommandOutput()) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, runCommand(AppUtils.decodeBase64Utf8("")), "");
            sb.append(Build.DISPLAY);
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Builds version string with incremental version.
     *
     * @return version string with incremental version or empty string.
     */
    public static String getPropIncrementalVersion() {
        // getRomVersion checks the same condition before calling this, so the guard only matters
        // for direct callers.
        if (CpuInfo.isSupported()) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            String incVersion = runCommand(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(sb, incVersion, "");
            sb.append(Build.VERSION.INCREMENTAL);
            return sb.toString();
        } else {
            return "";
        }
    }

    public static String getCustomRomVersion() {
        String info = CpuInfo.getDefaultExecOutput();
        // The exec output must be non-null and, after lower-casing with the device locale, contain
        // the decoded keyword. Otherwise an empty string is returned, which getRomVersion takes as
        // the signal to try its remaining branches.
        if (info != null && info.toLowerCase(Locale.getDefault())
                .contains(AppUtils.decodeBase64Utf8(""))) {
            StringBuilder sb = androidx.fragment.app.o_2.c(info);
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(Build.DISPLAY);
            return sb.toString();
        }
        return "";
    }

    public static String getManufacturerDisplayVersion() {
        // getRomVersion has already checked this, but the re-check gives direct callers an empty
        // string on other devices.
        if (!isManufacturerMatch()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        String incVersion = runCommand(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, incVersion, "");
        sb.append(Build.DISPLAY);
        return sb.toString();
    }

    /**
     * Precedence is: supported check, debug build, manufacturer match, then custom ROM output. The
     * first three branches return their builder's result even when it is empty. Only an empty
     * custom ROM result leads on to the property keyword, the display keyword, the brand and the
     * checked command, in that order.
     */
    public static String getRomVersion() {
        String romVersion;
        if (CpuInfo.isSupported()) {
            romVersion = getPropIncrementalVersion();
        } else if (CpuInfo.isDebugBuild()) {
            romVersion = getDisplayVersionIfMatch();
        } else if (isManufacturerMatch()) {
            romVersion = getManufacturerDisplayVersion();
        } else {
            romVersion = getCustomRomVersion();
            if (TextUtils.isEmpty(romVersion)) {
                if (hasPropKeyword()) {
                    romVersion = getSystemPropsVersion();
                } else if (hasDisplayKeyword()) {
                    romVersion = getDisplayWithCommand();
                } else if (isRomBrand()) {
                    romVersion = getPropDisplayVersion();
                } else {
                    romVersion = getCheckedDisplayVersion();
                    if (TextUtils.isEmpty(romVersion)) {
                        // This is the last fallback, so this branch ends empty only if
                        // Build.DISPLAY is itself empty.
                        romVersion = Build.DISPLAY;
                    }
                }
            }
        }
        return romVersion;
    }

    /**
     * Runs the decoded command prefix joined with commandKey through Runtime.exec and reads only
     * the first line of standard output, using a 1024-character buffer. Any Throwable leaves the
     * empty default, and the reader is closed in finally on every path.
     */
    private static String runCommand(String commandKey) {
        String result = "";
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(AppUtils.decodeBase64Utf8("")
                    + commandKey);
            reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()), 1024);
            String line = reader.readLine();
            result = line;
            // The process is destroyed right after its first line is read, so later output is
            // never consumed.
            process.destroy();
        } catch (Throwable t) {
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return result;
    }

    public static boolean isRomBrand() {
        // Manufacturer and brand are concatenated, so a keyword can match in either one, or across
        // the join between them.
        String brand = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        } else {
            String manufacturer = brand.toLowerCase(Locale.getDefault());
            return manufacturer.contains(AppUtils.decodeBase64Utf8(""))
                    || manufacturer.contains(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static String getSystemPropsVersion() {
        // Two command outputs are joined around a decoded separator. A command that prints nothing
        // contributes the text null through string concatenation, and a failed command contributes
        // nothing.
        return runCommand(AppUtils.decodeBase64Utf8("")) + AppUtils.decodeBase64Utf8("")
                + runCommand(AppUtils.decodeBase64Utf8(""));
    }

    public static boolean hasPropKeyword() {
        // Only the first line of the command's output is searched.
        String props = runCommand(AppUtils.decodeBase64Utf8(""));
        if (TextUtils.isEmpty(props)) {
            return false;
        } else {
            return props.toLowerCase(Locale.getDefault()).contains(propertyKeyword);
        }
    }

    public static boolean hasDisplayKeyword() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display)) {
            return false;
        } else {
            String inLcase = display.toLowerCase(Locale.getDefault());
            return inLcase.contains(displayKeyword);
        }
    }

    /**
     * Unlike the other builders, the display id comes first and the command output follows a
     * decoded separator. A null output is appended as the text null.
     */
    public static String getDisplayWithCommand() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.DISPLAY);
        sb.append(AppUtils.decodeBase64Utf8(""));
        String incVersion = runCommand(AppUtils.decodeBase64Utf8(""));
        sb.append(incVersion);
        return sb.toString();
    }

    public static boolean hasCommandOutput() {
        // TextUtils.isEmpty treats both a null result and an empty result as no output.
        return !TextUtils.isEmpty(
                runCommand(
                        AppUtils.decodeBase64Utf8(""))
        );
    }

    public static String getDisplayVersionIfMatch() {
        String display = Build.DISPLAY;
        // Returns the whole Build.DISPLAY unchanged when it contains the keyword, and an empty
        // string otherwise; no command is run.
        if (display != null && display.toLowerCase(Locale.getDefault())
                .contains(AppUtils.decodeBase64Utf8(""))) {
            return display;
        }
        return "";
    }

    public static boolean isManufacturerMatch() {
        // Only the manufacturer is tested here, whereas isRomBrand also takes the brand into
        // account.
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            String lower = manufacturer.toLowerCase(Locale.getDefault());
            if (lower.contains(AppUtils.decodeBase64Utf8(""))) {
                return true;
            }
        }
        return false;
    }
}
