/*
 * Catalog of event descriptors, each pairing a numeric code with an event name. Every name comes
 * from prefixName, which puts one shared decoded prefix in front of a decoded suffix, so all names
 * begin the same way. The descriptors are static fields, initialized in declaration order when the
 * class loads. EventReporter sends the message as the event name and the code as a parameter.
 */
package com.ironsource.sdk.events;

import app.util.AppUtils;

public final class EventType {
    /**
     * For a suffix s the result is prefix followed by s. A null argument appends the text "null",
     * following StringBuilder.append.
     */
    public static String prefixName(String originalName) { return new StringBuilder(AppUtils.decodeBase64Utf8("")).append(originalName).toString(); }

    /**
     * These fields are public and not final, so any code can swap a descriptor; reporters use
     * whichever one is current when they call report.
     */
    public static EventTypeInfo eventType2001 =
            new EventTypeInfo(2001, prefixName(AppUtils.decodeBase64Utf8("")));

    /**
     * Declaration order does not follow code order: 2026 sits between 2001 and 2002, and 2027
     * comes after 2011.
     */
    public static EventTypeInfo eventType2026 =
            new EventTypeInfo(
                    2026,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2002 =
            new EventTypeInfo(2002, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2003 =
            new EventTypeInfo(
                    2003, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2004 =
            new EventTypeInfo(2004, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2005 =
            new EventTypeInfo(2005, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2006 =
            new EventTypeInfo(2006, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2007 =
            new EventTypeInfo(2007, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2008 =
            new EventTypeInfo(
                    2008, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2009 =
            new EventTypeInfo(
                    2009, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2010 =
            new EventTypeInfo(
                    2010, prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2011 =
            new EventTypeInfo(
                    2011,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2027 =
            new EventTypeInfo(
                    2027,
                    prefixName(AppUtils.decodeBase64Utf8("")));
    
    /**
     * The codes skip 2012, 2014, 2019 and 2020; no descriptor here uses them.
     */
    public static EventTypeInfo eventType2013 =
            new EventTypeInfo(
                    2013,
                    prefixName(AppUtils.decodeBase64Utf8("")));
    
    public static EventTypeInfo eventType2015 =
            new EventTypeInfo(
                    2015,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2016 =
            new EventTypeInfo(
                    2016,
                    prefixName(
                            AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2017 =
            new EventTypeInfo(
                    2017,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2018 =
            new EventTypeInfo(
                    2018, prefixName(AppUtils.decodeBase64Utf8("")));

    static {
        prefixName(AppUtils.decodeBase64Utf8(""));
    }

    public static EventTypeInfo eventType2021 =
            new EventTypeInfo(
                    2021,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2022 =
            new EventTypeInfo(
                    2022,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2023 =
            new EventTypeInfo(
                    2023,
                    prefixName(AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2024 =
            new EventTypeInfo(
                    2024,
                    prefixName(
                            AppUtils.decodeBase64Utf8("")));

    public static EventTypeInfo eventType2025 =
            new EventTypeInfo(
                    2025,
                    prefixName(
                            AppUtils.decodeBase64Utf8("")));

    /**
     * A mutable pair: both code and message are public and not final.
     */
    public static final class EventTypeInfo {
        public int code;
        public String message;

        public EventTypeInfo(final int code, final String message) {
            this.code = code;
            this.message = message;
        }
    }
}
