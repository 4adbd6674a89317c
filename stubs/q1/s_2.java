// Replacement for the event transport's log response reader: reads nextRequestWaitMillis (a number or numeric
// string; 0 when absent) from the JSON answer.
package q1;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class s_2 {
    private s_2() {
    }

    public static m_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long wait = 0;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                wait = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new m_2(wait);
    }
}
