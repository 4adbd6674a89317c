// Replacement for the crash reporter's breadcrumb handler: takes one breadcrumb line.
package breadcrumbs;

public interface BreadcrumbSink {
    void handleBreadcrumb(String message);
}
