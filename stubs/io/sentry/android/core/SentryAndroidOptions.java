// Replacement for Sentry's Android options: the options SentryAndroid starts with.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class SentryAndroidOptions extends SentryOptions {
}
