/*
 * Mutable record of eight int counters, a boolean flag and an index, with a toString that writes
 * them out in a fixed order. The index starts at -1 and stays there until a caller assigns it.
 */
package com.anythink.basead.model;

import app.ads.HashUtils;
import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

public class StatusInfo {
    public int index = -1;

    public int counter1;
    public int counter2;
    public int counter3;
    public int counter4;
    public int counter5;
    public int counter6;
    public int counter7;
    public int counter8;

    public boolean flag;

    @Override
    public String toString() {
        // After a decoded prefix, the eight counters are written in order, each with its own
        // label, followed by the flag. The raw index and a closing brace come last.
        final StringBuilder sb = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(sb, counter1, "");
        PlaybackParametersCreator.appendEntry(sb, counter2, "");
        PlaybackParametersCreator.appendEntry(sb, counter3, "");
        PlaybackParametersCreator.appendEntry(sb, counter4, "");
        PlaybackParametersCreator.appendEntry(sb, counter5, "");
        PlaybackParametersCreator.appendEntry(sb, counter6, "");
        PlaybackParametersCreator.appendEntry(sb, counter7, "");
        PlaybackParametersCreator.appendEntry(sb, counter8, "");

        HashUtils.appendFlag(sb, flag, "");

        sb.append(index);
        sb.append('}');
        return sb.toString();
    }
}
