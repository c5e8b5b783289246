// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform (invented name; firebase-crashlytics).
package json;

public class ReportJsonParser {
    public ReportJsonParser(Object... args) {
    }
    public static <R> R readValue(Object p0) { throw new UnsupportedOperationException(); }
    public static encoders.DataEncoder ENCODER;

    public interface ValueReader {
        default java.lang.Object read(android.util.JsonReader p0) throws java.io.IOException { return null; }
    }
}
