/*
 * Turns a network info model into a compact JSON string by converting it to a JSON element,
 * reading that element as an object and printing it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.datadog.android.api.context.NetworkInfo;

public final class NetworkInfoSerializer implements ModelSerializer<NetworkInfo> {
    @Override
    @NonNull
    public String serialize(@NonNull NetworkInfo networkInfo) {
        Intrinsics.checkNotNullParameter(networkInfo, "model");
        // getAsJsonObject throws IllegalStateException if the model's JSON is not an object.
        String jsonElement = networkInfo.toJson$dd_sdk_android_core_release().getAsJsonObject().toString();
        Intrinsics.checkNotNullExpressionValue(jsonElement, "model.toJson().asJsonObject.toString()");
        return jsonElement;
    }
}
