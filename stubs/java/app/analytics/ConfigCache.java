// Stand-in for com.facebook.appevents.suggestedevents.FeatureExtractor's rules (app.* invented name; ready, load(rules file)).
package app.analytics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

public final class ConfigCache {
    public static boolean ready;
    public static JSONObject rules;

    public static void load(File file) {
        try {
            rules = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            ready = true;
        } catch (Exception e) {
            ready = false;
        }
    }
}
