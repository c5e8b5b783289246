// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (invented name; datatransport); callers' members only, compile-level: no job runs through it.
package app.scheduling;

public class EventUploader {
    public EventUploader(Object... args) {
    }
    public Store store = new Store();
    public final Reporter reporter = new Reporter();

    // counts the events dropped for each reason; nothing is sent, so they only go to the log
    public static class Reporter {
        public void report(int count, app.report.ErrorReport.Reason reason, String name) {
            android.util.Log.d("EventUploader", "dropped " + count + " " + reason + " " + name);
        }
    }

    public static class Store {
        public Store(Object... args) {
        }
        public Object loadFor(Object context) { return new java.util.ArrayList(); }
    }
}
