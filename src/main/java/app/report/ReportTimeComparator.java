/*
 * Orders ReportFile objects by timestamp, newest first.
 */
package app.report;

import java.util.Comparator;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTimeComparator implements Comparator {
    @Override
    public final int compare(Object reportFile, Object reportFile2) {
        ReportFile reportFile3 = (ReportFile) reportFile;
        Intrinsics.checkNotNullExpressionValue(reportFile2, AppUtils.decode(""));
        reportFile3.getClass();
        AppUtils.decode("");
        Long l = reportFile3.timestamp;
        // With a=10 and b=20, b is newer, so the result is 1 and a sorts after b; a report with a
        // null timestamp sorts before one that has a timestamp.
        if (l != null) {
            long longValue = l.longValue();
            Long l2 = ((ReportFile) reportFile2).timestamp;
            if (l2 == null) {
                return 1;
            }
            long longValue2 = l2.longValue();
            if (longValue2 >= longValue) {
                return longValue2 == longValue ? 0 : 1;
            }
        }
        return -1;
    }
}
