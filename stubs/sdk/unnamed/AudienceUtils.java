package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the audience-measurement SDK's helpers (the event manager is vendored in
 * src/main/java, this class is not): the audience preferences file, and query parameters added to
 * a hit URL in their order.
 */
public final class AudienceUtils {

    private AudienceUtils() {
    }

    public static SharedPreferences getAudiencePreferences(Context context) {
        return context.getSharedPreferences("gemius_audience", Context.MODE_PRIVATE);
    }

    public static void appendQueryParams(Uri.Builder builder, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
    }
}
