/*
 * Declares one operation that reads a Number from a JsonReader2, allowing IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonReader2 jsonReader) throws IOException;
}
