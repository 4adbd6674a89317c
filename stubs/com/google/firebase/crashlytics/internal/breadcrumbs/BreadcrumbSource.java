// Replacement for the crash reporter's breadcrumb source: hands its breadcrumbs to each handler added.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import breadcrumbs.BreadcrumbSink;

public interface BreadcrumbSource {
    void addHandler(BreadcrumbSink handler);
}
