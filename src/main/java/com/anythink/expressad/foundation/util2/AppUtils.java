/*
 * Gathers static helpers for the ad SDK: unit and screen-size conversions based on display
 * density, lenient parsers that return 0 or -1 instead of throwing, query-parameter checks on
 * impression URLs, and an installed-package lookup done by reflection. appendParams,
 * buildParamSuffix, isAppInstalled and queryPackageInfo form one path, in which the package lookup
 * decides the digit appended to a URL. buildLookupChars and the split and index fields after it
 * supply the names that the reflective lookup uses. Many methods catch their own exceptions and
 * fall back to 0, -1, false, null or an empty string, so callers rarely see a failure. serialId is
 * shared mutable state that only nextCounter advances.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;

/**
 * Common utility methods.
 */
public final class AppUtils extends StatusBarUtil {
    public static List<String> stringList;

    /**
     * Log tag passed to every AdLog call in this class.
     */
    public static final String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Formats the value with a DecimalFormat pattern and parses it back to a double, so the result
     * keeps only what that pattern keeps. A null argument makes format throw, and that is caught,
     * as are parse failures. Both cases, and a blank formatted string, give 0.
     */
    public static double formatToDouble(Double d) {
        double formatD = 0;
        try {
            // US symbols force '.' as the decimal separator. Under a locale that uses ',' the
            // formatted text would fail Double.parseDouble, and the method would return 0.
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat(app.util.AppUtils.decodeBase64Utf8(""), symbols);
            String formatStr = decimalFormat.format(d);
            if (StringUtils.isNotBlank(formatStr)) {
                formatD = Double.parseDouble(formatStr);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatD;
    }


    /**
     * Next serial number.
     */
    private static int serialId = 1;

    /**
     * Returns the current value and then increments it, so the first call gives 1 and the second
     * gives 2. Past Integer.MAX_VALUE the counter wraps to negative numbers.
     */
    public static int nextCounter() {
        return serialId++;
    }

    /**
     * Maps a code range to a type: 1, 2, 5, or -1 if no range matches.
     */
    public static int mapCodeToType(int errCode) {
        // Bounds are exclusive: 150 gives 1, 250 gives 2 and 550 gives 5, while 100, 199, 200 and
        // 500 fall through to -1. The single codes 2 and 4 also map to 1 and 2.
        if ((errCode > 100 && errCode < 199) || errCode == 2) {
            return 1;
        } else if ((errCode > 200 && errCode < 299) || errCode == 4) {
            return 2;
        } else if (errCode > 500 && errCode < 599) {
            return 5;
        } else {
            return -1;
        }
    }

    /**
     * Divides by the screen density and adds 0.5 before truncating, which rounds a non-negative
     * result to the nearest dp: 301 px at density 2.0 gives 150.5 + 0.5 = 151. A null context, a
     * density of 0 or a failed lookup falls back to density 2.5, the same fallback getDensity
     * uses.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = 2.5f;
        try {
            if (context != null) {
                float displayDensity = context.getResources().getDisplayMetrics().density;
                if (displayDensity != 0f)
                    scale = displayDensity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Only String input is parsed. Any other type, including an Integer, returns 0, as does text
     * that Integer.parseInt rejects, which is also logged.
     */
    public static int toInt(Object o) {
        int i = 0;
        try {
            if (o != null) {
                if (o instanceof String) {
                    i = Integer.parseInt((String) o);
                }
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return i;
    }

    /**
     * A null impId makes the StringBuilder constructor throw before the try block, so callers must
     * pass a URL. Any failure while building the suffix is swallowed and impId comes back
     * unchanged. Synchronized on the class, as buildParamSuffix and isAppInstalled are.
     */
    public static synchronized String appendParams(Context context,
                                                   String pk, String impId) {
        StringBuilder builder = new StringBuilder(impId);
        try {
            String suffix = buildParamSuffix(impId, context, pk);
            builder.append(suffix);
        } catch (Exception e) {
            // inner exception e
        }
        return builder.toString();
    }

    /**
     * Picks one of two prefixes depending on whether the URL already has query parameters, or a
     * third prefix if parsing fails. It then appends a digit for the package lookup: 1 when
     * queryPackageInfo finds the package, 2 when it returns null, and 0 if the lookup throws.
     */
    private static synchronized String buildParamSuffix(String impId,
                                                        Context context, String pk) {
        StringBuilder ret;
        try {
            Uri uri = Uri.parse(impId);
            Set<String> names = uri.getQueryParameterNames();
            if (null != names && names.size() > 0) {
                ret = new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""));
            } else {
                ret = new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (Exception e) {

            ret = new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""));
        }

        try {
            // queryPackageInfo returns null on any throwable, so a failed reflective call is
            // reported as 2, the same as a missing package.
            boolean flag = queryPackageInfo(pk, context) != null;

            if (flag) {
                ret.append(1);
            } else {
                ret.append(2);
            }
        } catch (Exception e) {
            ret.append(0);
        }

        return ret.toString();
    }

    /**
     * Returns null, not an empty list, for a null or empty array. Entries that
     * StringUtils.isNotBlank rejects are skipped, so an array holding only blank strings gives an
     * empty list.
     */
    public static List<String> jsonArrayToList(JSONArray pLists) {
        List<String> retList = null;
        try {
            if (null != pLists && pLists.length() > 0) {
                retList = new ArrayList<String>();
                for (int i = 0; i < pLists.length(); i++) {
                    String obj = pLists.optString(i);
                    if (StringUtils.isNotBlank(obj)) {
                        retList.add(obj);
                    }
                }
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return retList;
    }

    /**
     * The combined flags hide both the status and navigation bars, and IMMERSIVE_STICKY lets a
     * swipe show them only briefly before they hide again. A null view is ignored.
     */
    public static void hideSystemUi(View decorView) {
        try {
            if (decorView == null) {
                return;
            }
            decorView
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false without any lookup for a null context or an empty package name. Otherwise it
     * reports whether queryPackageInfo returned a non-null result.
     */
    public static synchronized boolean isAppInstalled(Context context,
                                                      String packageName) {
        boolean installed = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                Object packageInfo = queryPackageInfo(packageName,
                        context);
                installed = packageInfo != null;
            } catch (Exception e) {
                // no app
            }
        }
        return installed;
    }

    /**
     * Only a flag value of exactly 1 counts as enabled. A null campaign, or an exception from
     * getFlag, gives false.
     */
    public static boolean checkFlagEnabled(CampaignInfo info) {
        if (null != info) {
            try {
                return info.getFlag() == 1;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static <T extends String> boolean isEmpty(T str) {
        return str == null || str.length() == 0;
    }

    /**
     * A null context or a PackageManager failure is caught and reported as not granted.
     */
    public static boolean hasPermission(String perm, Context context) {
        try {
            return context.getPackageManager().checkPermission(perm,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            // no ppermission
        }
        return false;
    }

    /**
     * Null or empty text, and text that Double.parseDouble rejects such as "1,5", all give 0, so a
     * stored 0 cannot be told apart from a parse failure.
     */
    public static double parseDoubleSafe(String text) {
        double result = 0;
        try {
            if (!TextUtils.isEmpty(text)) {
                result = Double.parseDouble(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Multiplies by density and adds 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28. Unlike pxToDp there is no 2.5 fallback, and a null context or null resources give 0.
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context != null) {
            Resources resource = context.getResources();
            if (resource == null) {
                return 0;
            }
            float displayDensity = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * displayDensity + 0.5f);
        } else {
            return 0;
        }
    }

    /**
     * Builds a class name and a (String, int) method name with buildLookupChars, plus a second
     * class and a no-argument method on it. It calls that no-argument method on the context, then
     * invokes the first method on the result with the package name and
     * PackageManager.GET_UNINSTALLED_PACKAGES. Any throwable, including a missing class or method,
     * gives null, which callers read as not installed.
     */
    private static Object queryPackageInfo(String str, Context context) {
        try {
            Class<?> pz = Class.forName(String.valueOf(buildLookupChars(classNameIndex)));
            Method pyClass = pz.getMethod(String.valueOf(buildLookupChars(methodNameIndex)), String.class, int.class);
            Class<?> cl = Class.forName(String.valueOf(buildLookupChars(contextClassIndex)));
            Method qMethod = cl.getMethod(String.valueOf(buildLookupChars(contextMethodIndex)));
            return pyClass.invoke(qMethod.invoke(context), str, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Compares the calling thread with the thread that owns the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Reports only whether an active network info object exists, without checking whether it is
     * connected. A null context, or a system service that is not a ConnectivityManager, is caught
     * and gives false.
     */
    public static boolean warmUp(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean isNotEmpty(List list) {
        return !isListEmpty(list);
    }

    private static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length != 0;
    }

    /**
     * Builds the reflection class and method names from split character arrays.
     */
    private static final char[] buildLookupChars(int chIndex) {
        // Each case joins slices of DeepLinkLauncher.emptyChars, cut at the split offsets below,
        // with separators and other arrays. Case 0 joins [0,7), [7,14) and [14,16) with
        // separators, then StorageUtils.emptyChars. Case 1 joins [0,7), [7,14) and [19,26). Cases
        // 2 and 3 take [16,19), followed by suffixChars or StorageUtils.emptyChars respectively.
        // An index outside 0 to 3 leaves charString null and throws NullPointerException at the
        // return, which queryPackageInfo catches.
        StringBuilder charString = null;
        switch (chIndex) {
            case 0:
                charString = new StringBuilder();
                charString.append(String.valueOf(Arrays.copyOf(DeepLinkLauncher.emptyChars,
                        firstSplit)))
                        .append(separatorChars[separatorIndex])
                        .append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                                firstSplit, secondSplit)))
                        .append(separatorChars[separatorIndex])
                        .append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                                secondSplit, fourthSplit)))
                        .append(separatorChars[separatorIndex])
                        .append(String.valueOf(StorageUtils.emptyChars));
                break;
            case 1:
                charString = new StringBuilder();
                charString.append(String.valueOf(Arrays.copyOf(DeepLinkLauncher.emptyChars,
                        firstSplit)))
                        .append(separatorChars[separatorIndex])
                        .append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                                firstSplit, secondSplit)))
                        .append(separatorChars[separatorIndex])
                        .append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                                thirdSplit, endSplit)));
                break;
            case 2:
                charString = new StringBuilder();
                charString.append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                        fourthSplit, thirdSplit)))
                        .append(String.valueOf(suffixChars));
                break;
            case 3:
                charString = new StringBuilder();
                charString.append(String.valueOf(Arrays.copyOfRange(DeepLinkLauncher.emptyChars,
                        fourthSplit, thirdSplit)))
                        .append(String.valueOf(StorageUtils.emptyChars));
                break;
            default:
                break;
        }
        return charString.toString().toCharArray();
    }

    /**
     * Appended after the [16,19) slice in case 2 of buildLookupChars.
     */
    private static char[] suffixChars = {};

    /**
     * separatorIndex selects the '.' entry, which buildLookupChars inserts between slices.
     */
    private static char[] separatorChars = {'.', 'X'};

    /**
     * Indices 0 to 3 select the matching case in buildLookupChars, and queryPackageInfo passes
     * each of them exactly once.
     */
    private static int classNameIndex = 0;

    private static int contextClassIndex = 1;

    private static int methodNameIndex = 2;

    private static int contextMethodIndex = 3;

    private static int separatorIndex = 0;

    /**
     * Slice offsets into DeepLinkLauncher.emptyChars work out to firstSplit 7, secondSplit 14,
     * thirdSplit 19, fourthSplit 16 and endSplit 26. Because fourthSplit lies before thirdSplit,
     * [16,19) is a valid range for cases 2 and 3.
     */
    private static int firstSplit = 0 + 7;

    private static int secondSplit = firstSplit + 7;

    private static int thirdSplit = secondSplit + 5;

    private static int fourthSplit = secondSplit + 2;

    private static int endSplit = thirdSplit + 7;

    /**
     * Uses the same fallback as pxToDp: 2.5 when the context is null, the density reads 0 or the
     * lookup throws.
     */
    public static float getDensity(Context context) {
        float density = 2.5f;
        try {
            if (context != null) {
                float displayDensity = context.getResources().getDisplayMetrics().density;
                if (displayDensity != 0f)
                    density = displayDensity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return density;
    }

    /**
     * Encodes with the charset named by the decoded string. Blank input or any encoding failure
     * returns an empty string, never null.
     */
    public static String urlEncode(String url) {
        try {
            if (StringUtils.isNotBlank(url)) {
                return URLEncoder.encode(url, app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * Loads a class by name, instantiates it with its no-argument constructor and reads a public
     * field from that instance. The field's string form is parsed as an int resource id, and that
     * dimension is returned in pixels. Any failure along the way, including a null context, is
     * caught and gives 0.
     */
    public static int getDimensionByReflection(Context context) {
        int pixelSize = 0;
        try {
            Class<?> c = Class.forName(app.util.AppUtils.decodeBase64Utf8(""));
            Object obj = c.newInstance();
            Field field = c.getField(app.util.AppUtils.decodeBase64Utf8(""));
            int x = Integer.parseInt(field.get(obj).toString());
            pixelSize = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return pixelSize;
    }

    /**
     * Checks whether a query parameter of the given URL has the expected value.
     */
    public static boolean isTruthyParam(String impId) {
        // Gives false for an empty URL, a missing or empty parameter, or any other value. Parse
        // errors are logged as warnings and also give false.
        boolean isTruthy = false;
        if (TextUtils.isEmpty(impId)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(impId);
            if (uri != null) {
                String param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(param)) {
                    isTruthy = param.equals(app.util.AppUtils.decodeBase64Utf8(""));
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
        return isTruthy;
    }

    /**
     * Uses getRealDisplayMetrics, which reports the full display size, whereas getDisplayHeight
     * reads the resources' metrics.
     */
    public static int getScreenHeight(Context context) {
        if (null == context) return 0;
        try {
            return getRealDisplayMetrics(context).heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns true if a query parameter of the given URL is an even number,
     * or if a further query parameter is present.
     */
    public static boolean isEvenParam(String impUrl) {
        // The first parameter falls back to a second name when empty. Non-numeric text leaves
        // value at -1, and -1 % 2 is -1, so it counts as odd, while "-4" gives 0 and counts as
        // even. A non-empty third parameter then forces true whatever the number. An Exception
        // returns false at once, while any other Throwable keeps the flag computed so far.
        if (TextUtils.isEmpty(impUrl)) {
            return false;
        }
        boolean flag = false;
        try {
            Uri uri = Uri.parse(impUrl);
            if (uri != null) {
                String param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));

                if (TextUtils.isEmpty(param)) {
                    param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                }

                if (!TextUtils.isEmpty(param)) {
                    int value = -1;
                    try {
                        value = Integer.parseInt(param);
                    } catch (Exception e) {
                        // not a number
                    }
                    flag = value % 2 == 0;
                }

                String extraParam = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(extraParam)) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
            return false;
        } catch (Throwable e) {
            // other throwables
        }
        return flag;
    }

    /**
     * Gives the full display width from getRealDisplayMetrics, whereas getDisplayWidth reads the
     * resources' metrics.
     */
    public static int getScreenWidth(Context context) {
        if (null == context) return 0;
        try {
            return getRealDisplayMetrics(context).widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks whether a query parameter of the given URL has the expected value.
     */
    public static boolean hasEnabledParam(String impId) {
        // An empty URL, an empty parameter or a mismatch all give false, and a parse exception is
        // logged as a warning.
        boolean isEnabled = false;
        if (TextUtils.isEmpty(impId)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(impId);
            if (uri != null) {
                String param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(param)) {
                    isEnabled = param.equals(app.util.AppUtils.decodeBase64Utf8(""));
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
        return isEnabled;
    }


    /**
     * Get the wide of Screen
     */

    public static int getDisplayWidth(Context context) {
        // Reads the width from the context's resource DisplayMetrics rather than the real metrics
        // used by getScreenWidth. A null context or a failure gives 0.
        if (null == context) return 0;
        try {
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns a query parameter of the given URL as int, or -1.
     */
    public static int getIntParam(String impUrl) {
        // Reads one parameter name and falls back to a second when it is empty, as isEvenParam
        // does. The -1 default survives a missing parameter, non-numeric text and a parse
        // exception, so "abc" and an absent parameter both give -1.
        int value = -1;
        if (TextUtils.isEmpty(impUrl)) {
            return value;
        }
        try {
            Uri uri = Uri.parse(impUrl);
            if (uri != null) {

                String param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                if (TextUtils.isEmpty(param)) {
                    param = uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8(""));
                }
                if (!TextUtils.isEmpty(param)) {
                    try {
                        value = Integer.parseInt(param);
                    } catch (Exception e) {
                        // inner exception e
                    }
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
        return value;
    }

    /**
     * Height counterpart of getDisplayWidth, giving 0 on a null context or a failure.
     */
    public static int getDisplayHeight(Context context) {
        if (null == context) return 0;
        try {
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static <T extends String> boolean isNotEmpty(T str) {
        return str != null && str.length() > 0;
    }

    /**
     * getIdentifier returns 0 when no resource matches, so the first call acts as an existence
     * check and the second repeats the same lookup to get the id. A null context, a missing
     * resource or a failure gives 0.
     */
    public static int getResourceDimension(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            if (context.getResources().getIdentifier(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")) != 0) {
                int identifier = context.getResources().getIdentifier(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8("")); //获取相对应资源ID
                int size = context.getResources().getDimensionPixelSize(identifier);
                return size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True only when the named query parameter is present and non-empty. Parse errors are logged
     * and give false.
     */
    private static boolean hasQueryParam(String impId) {
        if (TextUtils.isEmpty(impId)) {
            return false;
        }
        try {
            try {
                Uri uri = Uri.parse(impId);
                return uri != null && !TextUtils.isEmpty(uri.getQueryParameter(app.util.AppUtils.decodeBase64Utf8("")));
            } catch (Exception e) {
                AdLog.logWarn(TAG, e.getMessage());
            }
        } catch (Throwable e) {
            // other throwables
        }
        return false;
    }


    /**
     * Returns the WebView flag from the global config, or 5 for one specific WebView version.
     */
    public static int getWebViewFlag(Context context) {
        // On API 26 and later the active WebView provider comes from
        // WebView.getCurrentWebViewPackage, which can return null. Earlier releases query a named
        // package through PackageManager, which throws if the package is absent and so gives 0.
        // When no global config exists, one is created with createGlobalConfig. A provider whose
        // versionName equals one specific value gets 5; otherwise the config's WebView flag is
        // returned, and any exception gives 0.
        if (null == context) return 0;
        try {
            PackageInfo info;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info = WebView.getCurrentWebViewPackage();
            } else {
                info = context.getPackageManager().getPackageInfo(app.util.AppUtils.decodeBase64Utf8(""), PackageManager.GET_ACTIVITIES);
            }
            ConfigManager.getInstance();
            AppContext.getInstance().getAppId();
            SdkSettings settings = ConfigManager.getGlobalConfig();
            if (settings == null){
                ConfigManager.getInstance();
                settings = ConfigManager.createGlobalConfig();
            }
            if (info != null && !TextUtils.isEmpty(info.versionName) && info.versionName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                return 5;
            } else {
                return settings.getWebViewFlag();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Asks the window manager for the real display metrics. If that throws, for example because
     * the service is null or of another type, the resources' metrics are returned instead. Returns
     * null only for a null context.
     */
    private static DisplayMetrics getRealDisplayMetrics(Context context) {
        if (null == context) {
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        try {
            ((WindowManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""))).getDefaultDisplay().getRealMetrics(dm);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

}
