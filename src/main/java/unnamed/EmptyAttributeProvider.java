/*
 * Supplies error attributes that add nothing: for any request, response or error, including null
 * response and error, it returns an empty map.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyAttributeProvider implements ErrorAttributeProvider {
    @Override
    @NonNull
    public Map<String, Object> onProvideAttributes(@NonNull okhttp3.Request request, @Nullable okhttp3.Response response, @Nullable Throwable error) {
        return CollectionMapsKt.emptyMap();
    }
}
