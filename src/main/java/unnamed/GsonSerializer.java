/*
 * Turns any object into JSON with a single Gson instance built in the constructor.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonSerializer implements Serializer {

    private Gson gson;

    public GsonSerializer() {
        // Field fooBar is written as the key foo_bar.
        this.gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Override
    public <T> String serialize(T object) {
        return gson.toJson(object);
    }
}
