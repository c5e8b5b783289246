// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (R8 names: d = A/B experiments).
package mg;

import org.json.JSONArray;

public class e_2 extends configdata.ConfigSnapshot {
    public final JSONArray d = new JSONArray();
}
