/*
 * Reads Lottie position data from JSON into animatable point values. parse accepts either an array
 * of keyframes or a single static point. parseSplitPath reads an object that holds either a
 * combined value under "k" or separate x and y float animations, and returns the combined one when
 * present. Expression strings under x or y are skipped and reported as a single composition
 * warning.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to get list of keyframes from path animation data.
 */
public class KeyframeParser {

    private KeyframeParser() {
    }

    /**
     * selectName returns indexes in this order: 0 for "k", 1 for "x", 2 for "y". Any other name
     * reaches the default case.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static PointFAnimatableValue parse(JsonReader reader, LottieComposition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(
                        KeyframeValueParser.parse(
                                reader,
                                composition
                        )
                );
            }
            reader.endArray();
            // Runs only after the whole array has been read, so every parsed keyframe is passed in
            // together.
            KeyframesParser.setEndFrames(keyframes);
        } else {
            // A non-array value is a single point, read with DpUtils.dpScale() and wrapped as the
            // only keyframe.
            keyframes.add(
                    new Keyframe<>(
                            JsonUtils.jsonToPoint(
                                    reader,
                                    DpUtils.dpScale()
                            )
                    )
            );
        }

        return new PointFAnimatableValue(keyframes);
    }

    public static AnimatableValue<PointF, PointF> parseSplitPath(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableFloatValue cx = null;
        AnimatableFloatValue cy = null;

        boolean hasExpressions = false;
        AnimatableValue<PointF, PointF> pathAnimation = null;

        reader.beginObject();
        // Loops until END_OBJECT, so each branch must consume its value or the loop would stall on
        // it.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathAnimation = KeyframeParser.parse(reader, composition);
                    break;
                case 1:
                    // A string here is an expression rather than a value. It is skipped, and cx
                    // keeps whatever it held before.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        cx = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        cy = AnimatableValueParser.parseFloat(reader, composition);
                    }
                    break;
                default:
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped here.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" entry wins even if x or y were also read.
        if (pathAnimation != null) {
            return pathAnimation;
        }
        // cx or cy is null here if its key was absent or held an expression.
        return new SplitPathValue(cx, cy);
    }
}
