// Stand-in for the OMID SDK's device-volume change listener (the role its session manager takes; no member is called).
package app.timing;

public interface SessionListener {
}
