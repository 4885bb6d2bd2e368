/*
 * Reads one stroke object from a Lottie JSON stream into a ShapeStroke. parse walks the object's
 * keys and matches each against NAMES by position. Animated color, width and opacity are parsed
 * through AnimatableValueParser, and dash entries are gathered from a nested array. Missing
 * opacity, cap and join get defaults before construction. The reader must already be inside the
 * stroke object, and the caller ends it, since parse never calls beginObject or endObject at this
 * level.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeStrokeParser {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * case numbers in parse.
     */
    private static final JsonReader.a NAMES = JsonReader.a.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    /**
     * Keys of one dash entry: n names the entry's role, and v holds its animated float value.
     */
    private static final JsonReader.a DASH_PATTERN_NAMES = JsonReader.a.of("n", "v");

    private ShapeStrokeParser() {
    }

    public static ShapeStroke parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableFloatValue offset = null;
        AnimatableColorValue color = null;
        AnimatableFloatValue width = null;
        IntegerKeyframeAnimation opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        // Without an ml key, the miter limit stays 0.
        float miterLimit = 0f;
        boolean isHidden = false;
        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

        while (reader.hasNext()) {
            // Each case number is a key's index in NAMES, so nm through d map to 0 through 8; any
            // other result falls to default.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    width = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 4:
                    // Cap and join codes are 1-based, so a code of 1 selects the first enum
                    // constant. A code of 0, or one past the last constant, throws
                    // ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    isHidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each dash entry is an object holding n and v; any other key inside it is
                        // skipped, both name and value.
                        reader.beginObject();
                        String n = null;
                        AnimatableFloatValue val = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_PATTERN_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableValueParser.parseFloat(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }
                        reader.endObject();
                        // Switching on a null String throws a NullPointerException, so an entry
                        // without n fails here. val stays null when v is absent.
                        switch (n) {
                            // An o entry sets the dash offset, while d and g both append a dash
                            // value in array order and mark the composition as dashed. Entries
                            // with any other role are dropped.
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                            default:
                                break;
                        }
                    }
                    reader.endArray();

                    // For example, a pattern holding a single value of 5 becomes [5, 5].
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts on and off.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }

                    break;
                default:
                    reader.skipValue();
            }
        }

        // A stroke without an o key is treated as fully opaque, using one keyframe of 100.
        if (opacity == null) {
            opacity = new IntegerKeyframeAnimation(Collections.singletonList(new Keyframe<Integer>(100)));
        }

        // When lc or lj is absent, the stroke falls back to butt caps and miter joins.
        if (capType == null) {
            capType = ShapeStroke.LineCapType.BUTT;
        }

        if (joinType == null) {
            joinType = ShapeStroke.LineJoinType.MITER;
        }
        // name, offset, color and width are passed as null when their keys are absent, and the
        // dash list stays empty when there is no d key.
        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, isHidden);
    }
}
