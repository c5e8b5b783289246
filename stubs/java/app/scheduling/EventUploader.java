// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (invented name; datatransport); callers' members only, compile-level: no job runs through it.
package app.scheduling;

public class EventUploader {
    public EventUploader(Object... args) {
    }
    public Object store;
}
