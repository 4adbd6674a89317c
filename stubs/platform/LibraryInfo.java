// Replacement for the app-event SDK's platform info: values that registered extractors take from the app's context, sent with events as "name/value" pairs.
package platform;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LibraryInfo {
    private static final Map<String, ValueExtractor> extractors = new LinkedHashMap<>();

    private LibraryInfo() {
    }

    public static synchronized void register(String name, ValueExtractor extractor) {
        extractors.put(name, extractor);
    }

    public static synchronized String describe(Object context) {
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, ValueExtractor> entry : extractors.entrySet()) {
            info.append(info.length() == 0 ? "" : " ").append(entry.getKey()).append('/').append(entry.getValue().minSdkVersionOf(context));
        }
        return info.toString();
    }

    public interface ValueExtractor {
        String minSdkVersionOf(Object obj);
    }
}
