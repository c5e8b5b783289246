/*
 * Unchecked exception whose message joins a prefix, the missing entry name, the searched directory
 * array and the names found by the scan, in that order. Arrays.toString renders a null array as
 * "null".
 */
package ms.bd.o.devinfo;

import java.util.Arrays;

import app.util.AppUtils;

public class ExtractionException extends RuntimeException {
    public ExtractionException(String str, String[] strArr, String[] strArr2) {
        super(buildMessage(str, strArr, strArr2));
    }

    private static String buildMessage(String str, String[] strArr, String[] strArr2) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(str);
        sb.append(AppUtils.decodeBase64Utf8(""));
        sb.append(Arrays.toString(strArr));
        sb.append("");
        sb.append(Arrays.toString(strArr2));
        sb.append("");
        return sb.toString();
    }
}
