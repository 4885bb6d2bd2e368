/*
 * Reads one font character object from Lottie JSON into a FontCharacter. Known keys are matched by
 * index against NAMES, the shapes array nested under data is parsed into shape contents, and
 * anything unrecognised is skipped.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CharacterParser {
    private static final JsonReader.Options DATA_NAMES = JsonReader.Options.of("shapes");
    /**
     * The index selectName returns follows this order, e.g. "w" gives 2 and sets width; reordering
     * the names would break the switch cases.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");

    private CharacterParser() {
    }

    public static FontCharacter parse(JsonReader reader, LottieComposition composition) throws IOException {
        // These defaults stay if a key is absent, e.g. an object with only "ch" yields size 0,
        // width 0 and null style and family.
        String style = null;
        double width = 0.0d;
        double size = 0.0d;
        String family = null;
        char ch = 0;
        List<ShapeContent> contents = new ArrayList();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // Only the first character is kept, so "ab" gives 'a'; an empty string throws
                    // StringIndexOutOfBoundsException.
                    ch = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    family = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Inside data only "shapes" is read; every other key and its value are
                        // skipped.
                        if (reader.selectName(DATA_NAMES) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                // Each array element is parsed and cast to ShapeContent; an
                                // element of another type throws ClassCastException.
                                contents.add((ShapeContent) ShapeContentParser.parse(reader, composition));
                            }
                            reader.endArray();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closes the character object, after which the reader stands just past it for the caller.
        reader.endObject();
        FontCharacter character = new FontCharacter(contents, ch, size, width, style, family);
        return character;
    }
}
