// Stand-in for member/nested "ValueReader" of json.ReportJsonParser [ReportJsonParser = crashlytics CrashlyticsReportJsonTransform (ENCODER, ValueReader=ObjectParser) (likely)] (outer class itself also missing) (firebase-crashlytics); callers' members only, compile-level: no job runs through it.
// GEN6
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
