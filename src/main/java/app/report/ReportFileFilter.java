/*
 * FilenameFilter that accepts a name only when the whole name matches a pattern built by
 * formatting one constant argument into a template.
 */
package app.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNullExpressionValue(str, AppUtils.decode(""));
        // The pattern is rebuilt and compiled on each call; matches requires the whole name to
        // fit, not just a substring.
        String format = String.format(AppUtils.decode(""), Arrays.copyOf(new Object[]{AppUtils.decode("")}, 1));
        Intrinsics.checkNotNullExpressionValue(format, AppUtils.decode(""));
        AppUtils.decode("");
        Pattern compile = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(compile, AppUtils.decode(""));
        AppUtils.decode("");
        AppUtils.decode("");
        return compile.matcher(str).matches();
    }
}
