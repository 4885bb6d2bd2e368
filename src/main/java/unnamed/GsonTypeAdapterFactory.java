/*
 * Contract for producing a Gson TypeAdapter for the type that a TypeReference describes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonTypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeReference<T> typeReference);
}
