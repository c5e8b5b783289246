/*
 * Parses the placement table into three maps keyed by placement name: a pair of numbers, the group
 * weights and the ad groups. The work is done once, in the constructor of the shared instance, so
 * the remote config values active at that moment are the ones used.
 */
package registry;

import ads.model.AdCache;

import app.data.IntRange;
import app.data.TrackInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// The placement table of the ad layer, read once from remote config (key AdCache.cacheConfig). Per placement name:
// [queue index, minutes a loaded ad stays valid, [group weights], [[ad, ...], ...]], one ad being
// [placement, unit id, network, format, style, click share]. Without a table no placement has ads.
public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();

    /**
     * The first two numbers of each entry: the queue index and the valid minutes.
     */
    public final HashMap<String, IntRange> ranges = new HashMap<>();
    public final HashMap<String, List<Integer>> weights = new HashMap<>();
    /**
     * Groups in the order given, so weights.get(name).get(i) goes with groups.get(name).get(i) by
     * position.
     */
    public final HashMap<String, List<List<TrackInfo>>> groups = new HashMap<>();

    public AdRegistry() {
        String json = FirebaseRemoteConfig.getInstance().getString(AdCache.INSTANCE.cacheConfig);
        // An empty string leaves all three maps empty.
        if (json.isEmpty()) {
            return;
        }
        try {
            JSONObject table = new JSONObject(json);
            // Example: "p": [2, 30, [70, 30], [[["p","u","n","f","s",10]], []]] gives range (2,
            // 30), weights [70, 30] and two groups, the first with one ad and the second empty.
            for (Iterator<String> names = table.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray entry = table.getJSONArray(name);
                // The maps are filled as parsing goes: after a throw, placements parsed earlier
                // remain, and the failing one may have a range and weights but no groups.
                ranges.put(name, new IntRange(entry.getInt(0), entry.getInt(1)));
                List<Integer> groupWeights = new ArrayList<>();
                JSONArray weightArray = entry.getJSONArray(2);
                for (int i = 0; i < weightArray.length(); i++) {
                    groupWeights.add(weightArray.getInt(i));
                }
                weights.put(name, groupWeights);
                List<List<TrackInfo>> groupList = new ArrayList<>();
                JSONArray groupArray = entry.getJSONArray(3);
                for (int i = 0; i < groupArray.length(); i++) {
                    JSONArray adArray = groupArray.getJSONArray(i);
                    List<TrackInfo> ads = new ArrayList<>();
                    for (int j = 0; j < adArray.length(); j++) {
                        JSONArray ad = adArray.getJSONArray(j);
                        // Six fields in fixed order; the last is read as an int, so a missing or
                        // non-numeric value throws.
                        ads.add(new TrackInfo(ad.getString(0), ad.getString(1), ad.getString(2), ad.getString(3), ad.getString(4), ad.getInt(5)));
                    }
                    groupList.add(ads);
                }
                groups.put(name, groupList);
            }
        } catch (Exception e) {
            // no table (or a broken one): the placements stay without ads
            e.printStackTrace();
        }
    }
}
