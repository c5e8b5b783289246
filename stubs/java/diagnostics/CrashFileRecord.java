// Stand-in for com.facebook.internal.instrument.InstrumentData read from a report file (invented name; file, isValid, toString).
package diagnostics;

import java.io.File;
import org.json.JSONObject;

public final class CrashFileRecord {
    public final File file;
    public final JSONObject data;

    public CrashFileRecord(File file) {
        this.file = file;
        this.data = ReportStore.read(file.getName());
    }

    public boolean isValid() {
        return data != null && data.length() > 0;
    }

    @Override
    public String toString() {
        return data == null ? "" : data.toString();
    }
}
