/*
 * Runs entirely in a static initializer when the class is first loaded. It fills a map keyed by
 * integer pairs with decoded strings, then fills a string-to-string map through a chain of
 * putEntry calls, where each returned key feeds the next call. The class has no members, so
 * loading it only runs these decodes and insertions.
 */
package app.view;

import android.util.Pair;

import java.util.HashMap;

import app.util.AppUtils;

public final class LookupTables {

    // Both tables are built locally and not kept.
    static {
        AppUtils.decodeBase64Utf8("");
        // Keys are android.util.Pair values, which compare by both elements, so (4, 3) and (3, 4)
        // are distinct entries; a repeated pair would replace the earlier string.
        HashMap<Pair<Integer, Integer>, String> pairTable = new HashMap<>();
        HashMap<String, String> raw = new HashMap<>();

        pairTable.put(Pair.create(4, 4), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(4, 3), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(3, 4), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(3, 3), AppUtils.decodeBase64Utf8(""));

        pairTable.put(Pair.create(6, 6), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(6, 7), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(7, 6), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(7, 7), AppUtils.decodeBase64Utf8(""));

        pairTable.put(Pair.create(1, 1), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(1, 2), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(2, 2), AppUtils.decodeBase64Utf8(""));
        pairTable.put(Pair.create(2, 1), AppUtils.decodeBase64Utf8(""));

        // the only 5 is in the last entry!
        pairTable.put(Pair.create(5, 5), AppUtils.decodeBase64Utf8(""));

        // Each step stores an entry under the previous key and yields the next key.
        String key = AppUtils.decodeBase64Utf8("");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        key = PlaybackParametersCreator.putEntry("", raw, key, "");
        // The key returned by the last putEntry call still needs a value, so it is stored here
        // directly, giving eleven chained insertions plus this final one.
        raw.put(key, AppUtils.decodeBase64Utf8(""));
    }
}
