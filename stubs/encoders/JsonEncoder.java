// Replacement for the SDKs' JSON data encoder: writes maps, lists, arrays, strings, numbers, booleans, enums, byte
// arrays (Base64) and any other object by its public fields, then flushes the writer.
package encoders;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;

public final class JsonEncoder {
    public void encode(Object value, Writer writer) throws IOException {
        JsonWriter json = new JsonWriter(writer);
        write(json, value);
        json.flush();
    }

    public String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encode(value, writer);
        } catch (IOException e) {
            throw new EncodingException(e.toString());
        }
        return writer.toString();
    }

    private static void write(JsonWriter json, Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof CharSequence || value instanceof Enum) {
            json.value(value.toString());
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof byte[]) {
            json.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Object[]) {
            write(json, Arrays.asList((Object[]) value));
        } else if (value instanceof Iterable) {
            json.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(json, item);
            }
            json.endArray();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Firebase's JSON encoder rejects map keys that are not Strings with
                // EncodingException; this stub writes String.valueOf of any key.
                json.name(String.valueOf(entry.getKey()));
                write(json, entry.getValue());
            }
            json.endObject();
        } else {
            // Firebase's JSON encoder throws EncodingException for a type that has no registered
            // encoder; this stub writes the object's public instance fields instead.
            json.beginObject();
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    json.name(field.getName());
                    try {
                        write(json, field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new EncodingException("Couldn't read " + field.getName() + " of " + value.getClass().getName());
                    }
                }
            }
            json.endObject();
        }
    }
}
