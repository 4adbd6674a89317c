// Stands in for the ad SDK's internal types that its small parts call (message and parameter handlers, ad info,
// player timeline, PCM processing, crypto pattern, parcel record, measurement session parts, diagnostics event):
// plain objects, one class each, with only the members the parts call.
package app.ads.wiring;

import android.media.MediaCodec;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

interface MessageHandler<T> {
    void onEvent(T source, Map<String, String> args);
}

interface ParameterHandler {
    void handle(Map<String, String> parameters);
}

final class AdInfo {
    private static final AdInfo DEFAULT = new AdInfo();

    static AdInfo defaultInstance() {
        return DEFAULT;
    }
}

interface AdInfoSource {
    AdInfo getInfo();
}

final class SeekPoints {}

interface Timeline {
    long getWindowCount();
    long getNextWindowCount();
    SeekPoints getSeekPoint(long timeUs);
    boolean isSeekable();
    long getWindowIndex(long timeUs);
}

interface PcmProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException;
    int outputEncoding();
    void endInput();
    ByteBuffer takeOutput();
    void process(ByteBuffer input);
    void reset();
    void flush();
    boolean isActive();
    boolean isEnded();
    int outputChannelCount();
}

final class UnsupportedFormatException extends Exception {
    UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels, encoding " + encoding);
    }
}

final class CryptoPatternHelper {
    final MediaCodec.CryptoInfo cryptoInfo;

    CryptoPatternHelper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}

final class BytesRecord {
    final int value;
    final byte[] bytes;

    BytesRecord(int value, byte[] bytes) {
        this.value = value;
        this.bytes = bytes;
    }
}

final class ScriptResource {
    final String url;

    ScriptResource(String url) {
        this.url = url;
    }
}

final class SessionConfig {}

final class SessionContext {
    final Map<String, ScriptResource> resources;

    SessionContext(Map<String, ScriptResource> resources) {
        this.resources = resources;
    }
}

final class JsonHelper {
    static void putResource(JSONObject json, String key, ScriptResource resource) {
        try {
            json.put(key, resource.url);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

final class WebViewReference extends WeakReference<WebView> {
    WebViewReference(WebView view) {
        super(view);
    }
}

/** Publishes a measurement session's events to the measurement script; this stand-in keeps what it publishes. */
abstract class AdSessionBase {
    public WeakReference<WebView> viewReference;
    JSONObject publishedResources;

    public abstract void startSession();
    public abstract void onSessionStart(SessionConfig config, SessionContext context);
    public abstract void finishSession();

    void publishSessionStart(SessionConfig config, SessionContext context, JSONObject resources) {
        publishedResources = resources;
    }
}

final class LogEvent implements Cloneable {
    String packageName = "";
    long value;
    int version;
    String stackTrace = "";
    String exceptionName = "";
    String errorMessage = "";
    String label = "";

    LogEvent copy() {
        try {
            return (LogEvent) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    static LogEventBuilder newBuilder() {
        return new LogEventBuilder();
    }

    static void setPackageName(LogEvent event, String value) { event.packageName = value; }
    static void setValue(LogEvent event, long value) { event.value = value; }
    static void setVersion(LogEvent event, int value) { event.version = value; }
    static void setStackTrace(LogEvent event, String value) { event.stackTrace = value; }
    static void setExceptionName(LogEvent event, String value) { event.exceptionName = value; }
    static void setErrorMessage(LogEvent event, String value) { event.errorMessage = value; }
    static void setLabel(LogEvent event, String value) { event.label = value; }
}

/** Keeps what is set on its event; once built, the next change works on a copy. */
final class LogEventBuilder {
    LogEvent instance = new LogEvent();
    boolean built;

    void copyOnWrite() {
        instance = instance.copy();
    }

    LogEvent build() {
        built = true;
        return instance;
    }
}
