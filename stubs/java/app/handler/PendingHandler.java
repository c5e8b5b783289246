// Stand-in for crashlytics BreadcrumbHandler: a receiver of breadcrumb messages queued before analytics was available.
package app.handler;

public interface PendingHandler {
    void handleBreadcrumb(String breadcrumb);
}
