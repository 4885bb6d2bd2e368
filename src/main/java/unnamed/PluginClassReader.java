/*
 * Reads an input stream and returns its first meaningful line, ignoring blank lines and any text
 * after '#'.
 */
package unnamed;

import java.io.InputStream;

public class PluginClassReader {

    private static String stripCommentAndWhitespace(String line) {
        int commentIdx = line.indexOf('#');
        if (commentIdx != -1) {
            line = line.substring(0, commentIdx);
        }

        return line.trim();
    }

    public String readPluginClass(InputStream in) {
        for (String line : StreamUtils.readLines(in)) {
            line = stripCommentAndWhitespace(line);
            // Lines that are empty after stripping are skipped; for example "  a.B # main" yields
            // "a.B". The method returns null if no such line exists.
            if (line.length() > 0) {
                return line;
            }
        }
        return null;
    }
}
