/*
 * Static string helpers: a megabyte size formatter, null and blank checks, first-letter
 * capitalizing, URL encoding for strings with multi-byte characters, a regex group extractor, a
 * chain of regex replacements, and conversion between full-width and half-width ASCII forms. The
 * methods are independent of one another. Several use isEmpty to return null or empty input early.
 */
package com.anythink.expressad.foundation.resourcecache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppUtils;

/**
 * String工具类
 */

public final class StringUtils {

    /**
     * 文件大小格式化
     *
     * @param fileSize long
     * @return String
     */
    private static String formatSize(long fileSize) {
        // Zero and negative sizes get fixed text instead of a number.
        if (fileSize <= 0) {
            return AppUtils.decodeBase64Utf8("");
        }
        String unit = AppUtils.decodeBase64Utf8("");

        // Converts bytes to megabytes: 5242880 becomes 5.0 before formatting, and the unit is
        // appended after the formatted number.
        float size = ((float) fileSize) / 1024 / 1024;

        return String.format(AppUtils.decodeBase64Utf8(""), size) + unit;
    }

    /**
     * 判断字符串是否为null或全部是空格
     *
     * @param string String
     * @return boolean
     */
    public static boolean isBlank(String string) {
        // trim drops only characters up to U+0020, so tabs and newlines count as blank but the
        // full-width space U+3000 does not.
        return string == null || string.trim().length() == 0;
    }

    /**
     * 判断字符串是否为null或长度为0
     */
    private static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * 将null转为""
     */
    private static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    /**
     * 首字母大写
     */
    private static String capitalizeFirst(String string) {
        if (isEmpty(string)) {
            return string;
        }

        char firstChar = string.charAt(0);
        if (Character.isLetter(firstChar) == false) {
            return string;
        }
        // An already-uppercase or non-letter start returns the same instance; otherwise "abc"
        // becomes "Abc".
        if (Character.isUpperCase(firstChar) == true) {
            return string;
        }

        int length = string.length();
        StringBuilder builder = new StringBuilder(length);
        firstChar = Character.toUpperCase(firstChar); // 変換する
        builder.append(firstChar).append(string.substring(1));
        return builder.toString();
    }

    private static String encodeOrDefault(String string, String defaultValue) {
        // When the default charset gives one byte per char, the string comes back unencoded. With
        // a UTF-8 default, "a b" stays "a b" rather than "a+b", so only strings with multi-byte
        // characters are URL-encoded.
        if (isEmpty(string) || string.getBytes().length == string.length()) {
            return string;
        }
        String encoding = AppUtils.decodeBase64Utf8("");
        try {
            String newString = URLEncoder.encode(string, encoding);
            return newString;
        } catch (UnsupportedEncodingException e) {
        }
        // Reached only when the encoding is unsupported.
        return defaultValue;
    }

    private static String urlEncode(String string) {
        if (isEmpty(string) || string.getBytes().length == string.length()) {
            return string;
        }
        String encoding = AppUtils.decodeBase64Utf8("");
        try {
            String newString = URLEncoder.encode(string, encoding);
            return newString;
        } catch (UnsupportedEncodingException e) {
            // Unlike encodeOrDefault, an unsupported encoding is rethrown here as an unchecked
            // exception.
            throw new RuntimeException(AppUtils.decodeBase64Utf8(""), e);
        }
    }

    private static String extractMatchedGroup(String string) {
        if (isEmpty(string)) {
            // Null and empty input both come back as an empty string, not as null.
            return "";
        }

        Pattern pattern = Pattern.compile(AppUtils.decodeBase64Utf8(""), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(string);
        // The pattern has to match the whole string, or the input is returned unchanged. It is
        // compiled again on every call.
        if (!matcher.matches()) {
            return string;
        }
        return matcher.group(1);
    }

    private static String cleanText(String string) {
        if (isEmpty(string)) {
            return string;
        }

        // The four replacements run in order, each on the previous result, so reordering them can
        // change the output.
        String newString = string.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        newString = newString.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        newString = newString.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        newString = newString.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        return newString;
    }

    private static String toHalfWidth(String string) { // 全角 -> 半角
        if (isEmpty(string)) {
            return string;
        }

        char[] charArray = string.toCharArray();
        for (int counter = 0; counter < charArray.length; counter++) {
            char c = charArray[counter];
            if (c == '\u3000') {
                charArray[counter] = ' ';
            } else if (c >= '\uff01' && c <= '\uff5e') {
                // Full-width forms U+FF01 to U+FF5E sit 0xFEE0 above ASCII, so U+FF21 becomes
                // U+0041 'A'. The ideographic space U+3000 is outside that range and is handled on
                // its own.
                charArray[counter] = (char) (charArray[counter] - 0xfee0);
            } else {
                charArray[counter] = charArray[counter];
            }
        }
        String newString = new String(charArray);
        return newString;
    }

    private static String toFullWidth(String string) { // 半角 -> 全角
        if (isEmpty(string)) {
            return string;
        }

        char[] charArray = string.toCharArray();
        for (int counter = 0; counter < charArray.length; counter++) {
            char c = charArray[counter];
            if (c == ' ') {
                charArray[counter] = '\u3000';
            } else if (c >= '!' && c <= '~') {
                // The inverse shift: '!' (0x21) becomes U+FF01 and 'A' becomes U+FF21. Characters
                // outside '!' to '~', other than the space, are left unchanged.
                charArray[counter] = (char) (charArray[counter] + 0xfee0);
            } else {
                charArray[counter] = charArray[counter];
            }
        }
        String newString = new String(charArray);
        return newString;
    }
}
