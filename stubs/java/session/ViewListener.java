// Stand-in for OMID SDK (inside Pangle) class ViewListener (session; also named listener.ViewListener and tracking.ViewListener): why a view over the ad does not hide it.
package session;

public enum ViewListener {
    DEFAULT
}
