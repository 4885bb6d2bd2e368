/*
 * Reads a version string from a classpath resource once, when the class is initialized, and
 * exposes it as a constant that main prints. If the resource is missing or cannot be read, the
 * value stays "unknown".
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ApiVersionReader {

    public static final String VERSION;

    static {
        // This fallback survives when getResourceAsStream returns null for a missing resource,
        // because the reader then throws and the catch below swallows the exception.
        String versionFromFile = "unknown";

        try (final BufferedReader bufferedReader =
                new BufferedReader(
                        new InputStreamReader(
                                ApiVersionReader.class.getResourceAsStream(
                                        "/dd-trace-api.version"), "UTF-8"))) {
            int i;
            StringBuilder builder = new StringBuilder();
            while (((i = bufferedReader.read()) != -1)) {
                builder.append((char) i);
            }
            // Trimming drops surrounding whitespace, such as a trailing newline in the resource
            // file.
            versionFromFile = builder.toString().trim();
        } catch (final Exception e) {
            // unknown api version
        }

        // The field is assigned once, outside the try, because a static final field must be set
        // exactly once on every path.
        VERSION = versionFromFile;
    }

    public static void main(final String... args) {
        System.out.println(VERSION);
    }
}
