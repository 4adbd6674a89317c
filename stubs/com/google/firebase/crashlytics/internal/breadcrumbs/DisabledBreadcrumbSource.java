// Replacement for the crash reporter's disabled breadcrumb source (no analytics yet): it gives no breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

import breadcrumbs.BreadcrumbSink;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void addHandler(BreadcrumbSink handler) {
    }
}
