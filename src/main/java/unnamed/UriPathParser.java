package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Utility to parse URIPath.
 */
@StabilityInferred(parameters = 1)
public final class UriPathParser {
    public static final int $stable = 0;

    @NonNull
    public static final UriPathParser INSTANCE = new UriPathParser();

    /** Private constructor to prevent external instantiation. */
    private UriPathParser() {}

    /**
     * Retrieves a value from the URI path segments based on a specified key.
     *
     * @param key The key whose corresponding value is to be retrieved.
     * @param uriPathList The list of URI path segments.
     * @return The element following the key in the list, or null if there is none.
     */
    @Nullable public final String getValueFromUriPath(@NonNull String key, @Nullable List<String> uriPathList) {
        Intrinsics.checkNotNullParameter(key, "key");

        if (uriPathList == null) return null;

        int keyBeginIndex = uriPathList.indexOf(key);
        // Only the first occurrence of key counts, and the value is the segment right after it.
        // For example, ["id", "42"] with key "id" gives "42", and a key in last position gives
        // null.
        if (keyBeginIndex > -1 && ++keyBeginIndex < uriPathList.size()) return uriPathList.get(keyBeginIndex);

        return null;
    }
}
