package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * A JSON serializable object.
 */
public interface JsonWritable {
    /**
     * Writes this object into the writer, and I/O failures propagate to the caller.
     */
    void write(JsonWriter writer) throws IOException;
}
