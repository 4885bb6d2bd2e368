/*
 * Java shape of a suspending call yielding AvailabilityInfo; returns the result or a suspension
 * marker.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface SuspendInvoker {
    @Nullable
    Object invoke(@NotNull Continuation<? super AvailabilityInfo> continuation);
}
