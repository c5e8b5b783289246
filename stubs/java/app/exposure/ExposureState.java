// Stand-in for the OMID SDK's tree-walker cache (inside the ad SDKs; invented name): what one pass found about the
// tracked ad views (visible or hidden ids, their views, the ancestors to walk, friendly obstructions).
package app.exposure;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.tracking.ViewInfo;

public class ExposureState {
    public final HashMap<View, String> viewToId = new HashMap<>();
    public final HashMap<View, ViewRecord> viewRecords = new HashMap<>();
    public final HashMap<String, View> idToView = new HashMap<>();
    public final HashSet<View> candidateViews = new HashSet<>();
    public final HashSet<String> visibleIds = new HashSet<>();
    public final HashSet<String> hiddenIds = new HashSet<>();
    public final HashMap<String, String> idToReason = new HashMap<>();
    public final HashMap<View, Boolean> windowFocusStates = new HashMap<>();
    public boolean adViewFound;

    public static class ViewRecord {
        public final ViewInfo info;
        public final ArrayList<String> ids = new ArrayList<>();

        public ViewRecord(ViewInfo info, String id) {
            this.info = info;
            ids.add(id);
        }
    }
}
