// Stand-in for com.google.android.datatransport.Priority (invented name; datatransport); callers' members only, compile-level: no job runs through it.
package app.priority;

public enum EventPriority {
    ;
}
