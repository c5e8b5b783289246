// Stand-in for LogEventDropped.Reason (INVALID_PAYLOD — datatransport spelling) [outer resolved to app.report.ErrorReport] (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.report;

public class ErrorReport {
    public ErrorReport(Object... args) {
    }

    public enum Reason {
        INVALID_PAYLOD;
    }
}
