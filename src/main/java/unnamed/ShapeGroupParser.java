/*
 * Reads one ellipse object from Lottie JSON. It collects the name, position, size, hidden flag and
 * direction, then builds an EllipseShape from them. Keys that are absent leave their value null or
 * at its default.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeGroupParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    private ShapeGroupParser() {
    }

    public static EllipseShape parse(JsonReader jsonReader, LottieComposition lottieComposition, int i) throws IOException {
        String str = null;
        AnimatableProperty<PointF, PointF> position = null;
        AnimatablePoint size = null;
        // The direction flag starts from the caller's int and is overridden by a "d" key using the
        // same test, e.g. "d": 3 gives true and "d": 1 gives false.
        boolean z = i == 3;
        boolean z2 = false;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                str = jsonReader.nextString();
            } else if (selectName == 1) {
                position = KeyframeParser.parseSplitPath(jsonReader, lottieComposition);
            } else if (selectName == 2) {
                size = AnimatableValueParser.parsePoint(jsonReader, lottieComposition);
            } else if (selectName == 3) {
                z2 = jsonReader.nextBoolean();
            } else if (selectName != 4) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                z = jsonReader.nextInt() == 3;
            }
        }
        return new EllipseShape(str, position, size, z, z2);
    }
}
