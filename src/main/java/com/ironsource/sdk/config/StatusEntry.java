/*
 * Pairs an integer status code with a message that is never null, since a null message becomes "".
 * toString renders a decoded prefix, then the code added through
 * PlaybackParametersCreator.appendEntry, then the message.
 */
package com.ironsource.sdk.config;

import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

/**
 * Status Entry object
 */

public final class StatusEntry {
    public int code;
    public String message;

    public StatusEntry(int status, String message) {
        this.code = status;
        this.message = (message != null ? message : "");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(
                AppUtils.decodeBase64Utf8(""));

        PlaybackParametersCreator.appendEntry(
                builder,
                code,
                "");

        builder.append(message);

        return builder.toString();
    }
}
