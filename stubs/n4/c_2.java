// Replacement for the crash reporter's disabled breadcrumb source (no analytics yet): it gives no breadcrumbs.
package n4;

import breadcrumbs.BreadcrumbSink;

public final class c_2 implements b_2 {
    @Override
    public void addHandler(BreadcrumbSink handler) {
    }
}
