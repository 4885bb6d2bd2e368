/*
 * Reads a color from Lottie JSON as three or four numbers, optionally wrapped in an array, and
 * packs it into an ARGB int; the scale argument is not used.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser2 implements ValueParser<Integer> {
  public static final ColorParser2 INSTANCE = new ColorParser2();

  private ColorParser2() {}

  @Override
  public Integer parse(JsonReader reader, float scale) throws IOException {
    // Brackets are optional, and whether they were opened decides whether endArray is needed.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) reader.beginArray();
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = 1;
    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }
    if (isArray) reader.endArray();

    // When every channel is at most 1 they are taken as fractions, so (0.5, 0, 1) becomes (127, 0,
    // 255) after truncation, and alpha scales only if it is also at most 1.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
