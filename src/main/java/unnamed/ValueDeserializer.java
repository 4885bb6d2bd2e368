/*
 * Callback that turns a parsed JSON tree element into a T for the given target type.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ValueDeserializer<T> {
    public T deserialize(JsonTreeElement json, Type property, DeserializerContext context)
            throws JsonParseException;
}
