/*
 * Broadcast receiver that turns configuration-change broadcasts into orientation callbacks. It
 * reads the current orientation from the receiving context's resources and passes the matching
 * ScreenOrientation to the handler given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalviria.sdk.ScreenOrientation;
import com.zalviria.sdk.OrientationChangedHandler;

public final class ScreenReceiver extends BroadcastReceiver {
    @NonNull
    public final Context context;
    @NonNull
    public final Function1<ScreenOrientation, Unit> onOrientationChange;

    public ScreenReceiver(@NonNull Context context, @NonNull OrientationChangedHandler onOrientationChange) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onOrientationChange, "onOrientationChange");
        this.context = context;
        this.onOrientationChange = onOrientationChange;
    }

    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents with any other action are ignored. The orientation comes from the Configuration
        // as it stands after the change, not from the intent's extras.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.CONFIGURATION_CHANGED")) {
            // Configuration orientation 1 is portrait and 2 is landscape. Any other value, such as
            // 0 for undefined, returns without invoking the callback.
            switch (context.getResources().getConfiguration().orientation) {
                case 1:
                    this.onOrientationChange.invoke(ScreenOrientation.PORTRAIT);
                    return;
                case 2:
                    this.onOrientationChange.invoke(ScreenOrientation.LANDSCAPE);
                    return;
                default:
                    return;
            }
        }
    }
}
