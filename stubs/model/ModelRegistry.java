// Replacement for the app-event SDK's model registry: a task that uses a model, the rule file it needs, and what runs once both are there.
package model;

import java.io.File;

public final class ModelRegistry {
    private ModelRegistry() {
    }

    public static final class Task {
        public String name;
        public int version;
        public String ruleUri;
        public Model asset;
        public File file;
        public Runnable onReady;
    }
}
