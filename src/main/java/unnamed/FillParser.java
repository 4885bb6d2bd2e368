/*
 * Reads one shape-fill object from Lottie JSON into a ShapeFill. Each key is matched by index
 * against NAMES, and unknown keys are skipped together with their values. A missing opacity
 * becomes a constant 100, and a missing color stays null.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;
import androidx.annotation.Nullable;

public class FillParser {
  /**
   * The order here fixes the case numbers in parse: "nm" is 0 and "hd" is 5. Reordering the names
   * means renumbering the switch.
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  private FillParser() {
  }

  public static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
    @Nullable String name = null;
    @Nullable AnimatableColorValue color = null;
    @Nullable AnimatableIntegerValue opacity = null;
    boolean fillEnabled = false;
    boolean hidden = false;
    // Starts at 1 so that a fill without an "r" key gets WINDING.
    int fillTypeInt = 1;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillTypeInt = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipName();
          reader.skipValue();
      }
    }

    // A fill with no "o" key gets a single keyframe of 100 instead of a null opacity.
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(
          new Keyframe<>(100)));
    }

    // Only 1 maps to WINDING; for example "r": 2, or any other value, gives EVEN_ODD.
    Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
