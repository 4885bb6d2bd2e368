/*
 * Stateless SystemInfoSource: register and unregister do nothing beyond a not-null check on
 * context, and getLatestSystemInfo builds a new SystemInfo from fixed arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;

import com.datadog.android.core.internal.system.SystemInfo;

public final class SystemInfoProvider implements SystemInfoSource {
    @Override // unnamed.SystemInfoSource
    public void register(@NonNull Context context) {
        ParameterChecks.checkNotNullParameter(context, "context");
    }

    @Override // unnamed.SystemInfoSource
    public void unregister(@NonNull Context context) {
        ParameterChecks.checkNotNullParameter(context, "context");
    }

    @Override // unnamed.SystemInfoSource
    @NonNull
    public SystemInfo getLatestSystemInfo() {
        // Same arguments on each call, so the result does not depend on any registered context.
        return new SystemInfo(false, 0, false, false, 15, null);
    }
}
