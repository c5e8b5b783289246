/*
 * The two regexes that ParseTask chooses between, compiled once when the class loads.
 */
package resolver;

import java.util.regex.Pattern;

import app.util.AppUtils;

public final class UrlPatterns {
    public static final Pattern primaryPattern = Pattern.compile(AppUtils.decodeBase64Utf8(""));
    public static final Pattern secondaryPattern = Pattern.compile(AppUtils.decodeBase64Utf8(""));
}
