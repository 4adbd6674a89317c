// Replacement for the app-event SDK's model file store: the directory that model and rule files are kept in.
package model;

import java.io.File;

import sdk.SdkCore;

public final class ModelFiles {
    private ModelFiles() {
    }

    public static File getDirectory() {
        File directory = new File(SdkCore.context.getFilesDir(), "models");
        directory.mkdirs();
        return directory;
    }
}
