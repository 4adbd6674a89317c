// Replacement for the A/B testing SDK's experiment store: holds the active experiments, each with an experiment id and
// a variant id.
package experiments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExperimentTracker {
    private List<Map<String, String>> experiments = Collections.emptyList();

    public synchronized void replaceExperiments(List<Map<String, String>> replacements) throws ExperimentException {
        for (Map<String, String> experiment : replacements) {
            // Firebase A/B Testing also requires experimentStartTime, timeToLiveMillis and
            // triggerTimeoutMillis; this checks only two keys.
            if (experiment.get("experimentId") == null || experiment.get("variantId") == null) {
                throw new ExperimentException("An experiment needs an experimentId and a variantId: " + experiment);
            }
        }
        experiments = Collections.unmodifiableList(new ArrayList<>(replacements));
    }

    public synchronized List<Map<String, String>> getExperiments() {
        return experiments;
    }
}
