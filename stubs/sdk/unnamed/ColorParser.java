package unnamed;

import android.graphics.Color;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * SDK's colour strings, comma-separated RGB ("18,135,61", also as "rgb(18,135,61)"), as an opaque colour.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String value) {
        String[] parts = value.replace("rgb(", "").replace(")", "").split(",");
        int red = Integer.parseInt(parts[0].trim());
        int green = Integer.parseInt(parts[1].trim());
        int blue = Integer.parseInt(parts[2].trim());
        return Color.rgb(red, green, blue);
    }
}
