// Replacement for the app-event SDK's view observer: keeps a SHA-256 hash of what the user typed into a text field, sent with the next events as user data.
package com.facebook.appevents.aam;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.selnodex.ui.internal.TaskRunnable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MetadataViewObserver implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /** Field key to the hash of its text. */
    public static final Map<String, String> userData = new ConcurrentHashMap<>();

    /** The field the focus leaves has its text hashed. */
    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (oldFocus != null) {
            new TaskRunnable(oldFocus, this).run();
        }
    }

    /**
     * Hashes every non-empty text field under its view id; the SDK's observer keeps only fields it
     * recognises as user data, such as an email or phone number.
     */
    public void trackTextInput(View view) throws NoSuchAlgorithmException {
        String key = "field_" + view.getId();
        String text = ((TextView) view).getText().toString().trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            userData.remove(key);
            return;
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hash.append(String.format("%02x", b));
        }
        userData.put(key, hash.toString());
    }

    public static final class Companion {
    }
}
