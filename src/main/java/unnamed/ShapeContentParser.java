/*
 * Reads one shape item object from a Lottie JSON stream and hands it to the parser that matches
 * its type string, returning the content factory that parser builds or null. The scan here only
 * consumes fields up to the "ty" key. The chosen parser then continues from the same reader
 * position, and anything it leaves unread is skipped before the object is closed.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeContentParser {
  /**
   * selectName returns 0 for "ty", 1 for "d", and -1 for any other key, which falls to the default
   * branch.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

  private ShapeContentParser() {
  }

  @Nullable
  public static LottieContentFactory parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    LottieContentFactory content = null;

    String type = null;
    // Value of "d", handed to the ellipse and star parsers; 2 unless the object sets it.
    int d = 2;
    reader.beginObject();
    // Reading stops at the type; the remaining fields are read by the type's parser.
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          type = reader.nextString();
          // For example, with {"d":3,"ty":"el",...} d becomes 3 before the break, but with
          // {"ty":"el","d":3} the loop stops first and d stays 2 here.
          break typeLoop;
        case 1:
          d = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // An object with no "ty" key yields null.
    if (type == null) {
      return null;
    }

    switch (type) {
      case "gr":
        content = GroupContentParser.parse(reader, composition);
        break;
      case "st":
        content = ShapeStrokeParser.parse(reader, composition);
        break;
      case "gs":
        content = GradientStrokeContentParser.parse(reader, composition);
        break;
      case "fl":
        content = FillParser.parse(reader, composition);
        break;
      case "gf":
        content = GradientFillContentParser.parse(reader, composition);
        break;
      case "tr":
        content = TransformContentParser.parse(reader, composition);
        break;
      case "sh":
        content = ShapePathContentParser.parse(reader, composition);
        break;
      case "el":
        content = ShapeGroupParser.parse(reader, composition, d);
        break;
      case "rc":
        content = RectangleContentParser.parse(reader, composition);
        break;
      case "tm":
        content = TrimPathContentParser.parse(reader, composition);
        break;
      case "sr":
        content = StarContentParser.parse(reader, composition, d);
        break;
      case "mm":
        content = MergePathsParser.parse(reader);
        // The merge-paths content is still returned; the warning is only recorded on the
        // composition.
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
                "supported on KitKat+ and must be manually enabled by calling " +
                "enableMergePathsForKitKatAndAbove().");
        break;
      case "rd":
        content = RoundedCornersContentParser.parse(reader, composition);
        break;
      case "rp":
        content = RepeaterContentParser.parse(reader, composition);
        break;
      default:
        // For an unknown type, content stays null and its fields are drained by the loop below.
        Logger4.warning("Unknown shape type " + type);
    }

    // Skip remaining tokens in shape object.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    // endObject needs the reader at the end of the object, which the draining loop ensures no
    // matter how much the type parser read.
    reader.endObject();
    return content;
  }
}
