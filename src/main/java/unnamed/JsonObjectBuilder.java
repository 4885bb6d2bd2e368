/*
 * Collects key/element pairs into a map and wraps them in a JsonObject when build is called.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@JsonDsl
public final class JsonObjectBuilder {
    /**
     * LinkedHashMap keeps keys in first-insertion order, and putting the same key again keeps its
     * original position.
     */
    @NotNull
    private final Map<String, JsonElement> content = new LinkedHashMap<>();

    @PublishedApi
    public JsonObjectBuilder() {
    }

    @NotNull
    @PublishedApi
    public final JsonObject build() {
        return new JsonObject(content);
    }

    @Nullable
    public final JsonElement put(@NotNull String key, @NotNull JsonElement element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // A duplicate key replaces the stored element, and the old one is returned; null means the
        // key was new.
        return content.put(key, element);
    }
}
