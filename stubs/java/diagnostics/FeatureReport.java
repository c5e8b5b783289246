// Stand-in for an InstrumentData report of crashed features (invented name; new(features).save() writes it to the report folder).
package diagnostics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FeatureReport {
    public final JSONArray features;
    public final long timestamp = System.currentTimeMillis() / 1000;

    public FeatureReport(JSONArray features) {
        this.features = features;
    }

    public void save() {
        File file = CrashReportFiles.file(CrashReportFiles.PATTERN_TWO + timestamp + ".json");
        if (file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONObject json = new JSONObject();
            json.put("feature_names", features);
            json.put("timestamp", timestamp);
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // a report that cannot be written is dropped
        }
    }
}
