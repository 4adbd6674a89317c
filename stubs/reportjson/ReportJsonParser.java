// Replacement for the crash-report SDK's JSON parser.
package reportjson;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.room.e_2;
import androidx.room.i_2;
import androidx.room.v_2;

import encoders.JsonEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJsonParser {
    public static final JsonEncoder ENCODER = new JsonEncoder();

    private ReportJsonParser() {
    }

    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }

    /** A report object: its threads and logs through their element readers, any other key as one value. */
    public static Map<String, Object> parseReport(JsonReader reader) throws IOException {
        Map<String, Object> report = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            report.put(name, name.equals("threads") ? parseArray(reader, v_2.z) : name.equals("logs") ? parseArray(reader, i_2.x) : e_2.A.read(reader));
        }
        reader.endObject();
        return report;
    }

    public static List<Object> parseArray(JsonReader reader, ObjectReader element) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(element.read(reader));
        }
        reader.endArray();
        return list;
    }

    /** One stack frame object (symbol, file, offset, importance) as a map. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseFrame(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            throw new IOException("A frame is an object, not " + reader.peek());
        }
        return (Map<String, Object>) readValue(reader);
    }

    // One value of any kind: objects as maps, arrays as lists, whole numbers as Long, other numbers as Double.
    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
