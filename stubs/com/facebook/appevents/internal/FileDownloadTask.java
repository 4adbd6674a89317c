// Replacement for the app-event SDK's file download task: fetches a URI into a file in the background, then tells its callback on the main thread.
package com.facebook.appevents.internal;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class FileDownloadTask extends AsyncTask<String, Void, Boolean> {
    private final String uri;
    private final File file;
    private final Callback callback;

    public FileDownloadTask(String uri, File file, Callback callback) {
        this.uri = uri;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... unused) {
        try (InputStream input = new URL(uri).openStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, count);
            }
            return true;
        } catch (Exception e) {
            file.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            callback.onComplete(file);
        }
    }

    public interface Callback {
        void onComplete(File file);
    }
}
