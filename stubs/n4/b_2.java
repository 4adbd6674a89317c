// Replacement for the crash reporter's breadcrumb source: hands its breadcrumbs to each handler added.
package n4;

import breadcrumbs.BreadcrumbSink;

public interface b_2 {
    void addHandler(BreadcrumbSink handler);
}
