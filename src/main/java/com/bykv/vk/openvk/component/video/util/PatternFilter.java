/*
 * Filters directory entries by matching each whole file name against one regular expression,
 * compiled once per filter instance; the directory argument is ignored.
 */
package com.bykv.vk.openvk.component.video.util;

import app.util.AppUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PatternFilter implements FilenameFilter {

    private Pattern p = Pattern.compile(AppUtils.decodeBase64Utf8(""));

    @Override
    public boolean accept(File dir, String name) {
        Matcher m = p.matcher(name);
        return m.matches();
    }
}
