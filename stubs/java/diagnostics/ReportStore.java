// Stand-in for InstrumentUtility's report read/delete under a second invented name (folderName, read, delete); uses diagnostics.CrashReportFiles' folder.
package diagnostics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

public final class ReportStore {
    public static final String folderName = CrashReportFiles.FOLDER;

    public static JSONObject read(String name) {
        File file = CrashReportFiles.file(name);
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean delete(String name) {
        return CrashReportFiles.cleanup(CrashReportFiles.file(name));
    }
}
