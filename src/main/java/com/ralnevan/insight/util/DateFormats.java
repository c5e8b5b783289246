/*
 * Hands out one lazily built SimpleDateFormat, created on the first call with the default locale
 * at that moment and reused by every later caller.
 */
package com.ralnevan.insight.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static app.util.AppUtils.decode;

public class DateFormats {

    private static DateFormat dateFormat;

    public static DateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(decode(""), Locale.getDefault());
        }
        return dateFormat;
    }

}
