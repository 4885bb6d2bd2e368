/*
 * Singleton value parser that reads a value through JsonUtils.valueFromObject and returns it
 * multiplied by the scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatParser implements ValueParser<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    private FloatParser()
    {
        super();
    }

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        // For example, a read value of 2 with scale 1.5 gives 3.0.
        return Float.valueOf(JsonUtils.valueFromObject(reader) * scale);
    }
}
