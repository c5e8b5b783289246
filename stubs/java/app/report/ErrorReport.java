// Stand-in for a datatransport/crashlytics error report with its Reason (invented name; datatransport).
package app.report;

public class ErrorReport {
    public ErrorReport(Object... args) {
    }

    public enum Reason {
        INVALID_PAYLOD;
    }
}
