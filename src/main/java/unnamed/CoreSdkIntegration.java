/*
 * A view-tracking strategy whose register only rejects null arguments and whose unregister does
 * nothing, so no views get tracked.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CoreSdkIntegration implements ViewTrackingStrategy {

    @Override
    public void register(@NonNull SdkCore sdkCore, @NonNull Context context) {
        // Both checks throw naming the offending parameter.
        Intrinsics.checkNotNullParameter(sdkCore, "sdkCore");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void unregister(@Nullable Context context) {
    }
}
