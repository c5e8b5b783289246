/*
 * Accepts a file name only when the whole name matches a regular expression built by formatting
 * CrashReportFiles.PATTERN_TWO into a template string; it follows the same steps as
 * FirstNameFilter with a different pattern.
 */
package diagnostics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SecondNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String filename) {
        Intrinsics.checkNotNull(filename, AppUtils.decodeBase64Utf8(""));
        String pattern = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{
                CrashReportFiles.PATTERN_TWO
        }, 1));
        Intrinsics.checkNotNull(pattern, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");
        // The pattern is compiled again on every call; matches needs the entire name to match, so
        // a partial match is rejected.
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNull(compiled, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        return compiled.matcher(filename).matches();
    }
}
