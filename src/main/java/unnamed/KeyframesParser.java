package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframesParser {
  private KeyframesParser() {}

  /**
   * Only the "k" key is read, and it is index 0 in the switch below; other keys are skipped.
   */
  static JsonReader.a NAMES = JsonReader.a.of("k");

  /**
   * Returns a list of keyframes.
   * Expressions are not supported and yield an empty list.
   */
  public static <T> List<Keyframe<T>> parse(
      JsonReader reader, LottieComposition composition, float scale,
      ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            if (reader.peek() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeParser2.parse(reader, composition, scale, valueParser, false, multiDimensional));
            } else {
              // Otherwise each element of the array is an animated keyframe object.
              while (reader.hasNext()) {
                keyframes.add(KeyframeParser2.parse(reader, composition, scale, valueParser, true, multiDimensional));
              }
            }
            reader.endArray();
          } else {
            // A value that is not an array is a single static keyframe.
            keyframes.add(
                KeyframeParser2.parse(reader, composition, scale, valueParser, false, multiDimensional));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // End frames are filled only after all keyframes are read, because each one needs its
    // successor.
    setEndFrames(keyframes);
    return keyframes;
  }

  /**
   * Set the end frame on each keyframe using the next keyframes start frame.
   */
  public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
    int keyframeCount = keyframes.size();
    // Stops one short, because the last keyframe has no successor. For example, start frames 0,
    // 10, 25 give end frames 10 and 25, and the last keeps its own.
    for (int i = 0; i < keyframeCount - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;

      // A missing end value is taken from the next keyframe's start value.
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        // Path keyframes rebuild their path once the end value is known.
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
    }
    if (keyframeCount == 0) {
      return;
    }
    // Requires at least one keyframe, because an empty list makes get(-1) throw
    // IndexOutOfBoundsException.
    Keyframe prevKeyframe = keyframes.get(keyframeCount - 1);
    // A single keyframe is always kept, even without values.
    if ((prevKeyframe.startValue == null || prevKeyframe.endValue == null)
        && keyframes.size() > 1) {
      // The last keyframe is dropped when it lacks a start or end value.
      keyframes.remove(prevKeyframe);
    }
  }
}
