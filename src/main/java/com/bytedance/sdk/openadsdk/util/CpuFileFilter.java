/*
 * Accepts a file name only when the entire name matches one regular expression, compiled once per
 * filter instance and reused for every file checked during a directory listing.
 */
package com.bytedance.sdk.openadsdk.util;

import app.util.AppUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuFileFilter implements FilenameFilter {
    private final Pattern pattern = Pattern.compile(AppUtils.decodeBase64Utf8(""));

    @Override
    public boolean accept(File dir, String fileName) {
        return pattern.matcher(fileName).matches();
    }
}
