/*
 * Binder that holds a VirtualDisplayService only weakly; the constructor rejects a null service.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.os.Binder;

import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService;

import java.lang.ref.WeakReference;

public final class VirtualDisplayBinder extends Binder {

    /**
     * The reference is always set, but get() can return null once the service is collected.
     */
    @Nullable
    public final WeakReference<VirtualDisplayService> serviceRef;

    public VirtualDisplayBinder(@NotNull VirtualDisplayService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.serviceRef = new WeakReference<>(service);
    }
}
