/*
 * Adapts a WindowAreaComponent to a WindowAreaSession: the component must be non-null when the
 * session is built, and closing the session ends the rear display session on that component.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.extensions.area.WindowAreaComponent;

@ExperimentalApi
public final class RearDisplaySession implements WindowAreaSession {

    @NonNull
    private final WindowAreaComponent windowAreaComponent;

    public RearDisplaySession(@NonNull WindowAreaComponent windowAreaComponent) {
        Intrinsics.checkNotNullParameter(windowAreaComponent, "windowAreaComponent");
        this.windowAreaComponent = windowAreaComponent;
    }

    @Override
    public void close() {
        this.windowAreaComponent.endRearDisplaySession();
    }

}
