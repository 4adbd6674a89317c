// Replacement for the app-event SDK's on-device model: its weight tensors by name, and the aliases that rename a model file's keys.
package model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Model {
    public static final Map<String, String> keyAliases = new HashMap<>();
    public final Map<String, Tensor> weights;

    public Model(Map<String, Tensor> weights, Object unused) {
        this.weights = Collections.unmodifiableMap(new HashMap<>(weights));
    }
}
