/*
 * Event tracker: a builds a map from the event name, the common params from c_2 and the caller's
 * params, formats it with the config's d_2, and hands the result to a single-thread executor, so
 * sends run one at a time in submit order. The constructor refuses a null config or a config
 * without a formatter.
 */
package com.ironsource.a;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppUtils;

public final class b_2 {
    public a_2 b;
    public c_2 a;
    public d_2 c;
    public ExecutorService d;

    public final void a(String eventName, Map<String, Object> map) {
        // The formatted string is discarded, and map.toString() throws on a null map before any
        // check below.
        String.format(Locale.ENGLISH, AppUtils.decodeBase64Utf8(""), eventName, map.toString());
        if (this.b.e) {
            AppUtils.decodeBase64Utf8("");
        }
        // Nothing is sent when the config's b flag is off or the event name is empty.
        if (!this.b.b) {
            return;
        }
        if (eventName.isEmpty()) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(AppUtils.decodeBase64Utf8(""), eventName);
        // Common params are put before the caller's params, so a caller key with the same name
        // overwrites them, and either may overwrite the event-name entry; a failing putAll, such
        // as one given a null map, is ignored.
        Map<String, Object> commonParams = this.a.a();
        try {
            hashMap.putAll(commonParams);
        } catch (Exception e) {
        }
        try {
            hashMap.putAll(map);
        } catch (Exception e2) {
        }
        // The formatted payload is sent on the single background thread.
        this.d.submit(new b_2$a(this, this.c.a(hashMap)));
    }

    public b_2(a_2 config, c_2 commonParams) {
        if (config == null) {
            throw new InvalidParameterException(AppUtils.decodeBase64Utf8(""));
        }
        d_2 formatter = config.d;
        if (formatter == null) {
            throw new InvalidParameterException(AppUtils.decodeBase64Utf8(""));
        }
        this.b = config;
        this.a = commonParams;
        this.c = formatter;
        this.d = Executors.newSingleThreadExecutor();
    }
}
