/*
 * Mutable record of two long times, five counters and six status fields, with eight int constants.
 * Its toString writes counters 1 to 5, then status3, status4 and status5, each with a label. It
 * ends with the raw status6 and a closing brace. startTime, endTime, status1 and status2 are not
 * part of that output.
 */
package com.anythink.basead.model;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

public class TrackingData {
    public long startTime;
    public long endTime;

    public int counter1;
    public int counter2;
    public int counter3;
    public int counter4;
    public int counter5;

    public int status1;
    public int status2;
    public int status3;
    public int status4;
    public int status5;
    public int status6;



    /**
     * These are compile-time constants, so the compiler copies their values into the code that
     * uses them. Changing one has no effect on other classes until they are recompiled.
     */
    public static final int constant1 = 1;
    public static final int constant2 = 4;
    public static final int constant3 = 1;
    public static final int constant4 = 2;
    public static final int constant5 = 1;
    public static final int constant6 = 2;
    public static final int constant7 = 0;
    public static final int constant8 = 2;

    @Override
    public String toString() {
        // The output starts with a decoded prefix, and each appended field has its own label.
        final StringBuilder sb = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(sb, counter1, "");
        PlaybackParametersCreator.appendEntry(sb, counter2, "");
        PlaybackParametersCreator.appendEntry(sb, counter3, "");
        PlaybackParametersCreator.appendEntry(sb, counter4, "");
        PlaybackParametersCreator.appendEntry(sb, counter5, "");
        PlaybackParametersCreator.appendEntry(sb, status3, "");
        PlaybackParametersCreator.appendEntry(sb, status4, "");
        PlaybackParametersCreator.appendEntry(sb, status5, "");
        sb.append(status6);
        sb.append('}');
        return sb.toString();
    }


}
