package com.bytedance.sdk.openadsdk.util;

import text.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuFileFilter implements FilenameFilter {
    private final Pattern pattern = Pattern.compile(StringDecoder.decode(""));

    @Override
    public boolean accept(File dir, String fileName) {
        return pattern.matcher(fileName).matches();
    }
}
