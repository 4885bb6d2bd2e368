/*
 * Reads the fields of one merge-paths JSON object from a Lottie JsonReader and builds a MergePaths
 * from its name, mode and hidden flag. The reader must already be inside the object, since parse
 * never opens or closes it.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {
    /**
     * Index order matters: selectName returns 0 for "nm", 1 for "mm" and 2 for "hd", matching the
     * switch cases.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    private MergePathsParser() {
    }

    public static MergePaths parse(JsonReader reader) throws IOException {
        String name = null;
        boolean hidden = false;
        // Keys absent from the JSON leave name and mode null and hidden false.
        MergePaths.MergePathsMode mode = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // unknown key: skip both the name and its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new MergePaths(name, mode, hidden);
    }
}
