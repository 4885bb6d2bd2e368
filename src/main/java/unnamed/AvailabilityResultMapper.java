/*
 * Maps an API availability record to an Availability. It returns null when the component or status
 * is missing, when the status is not recognised, or when the status is "unavailable" but no
 * message is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class AvailabilityResultMapper implements AvailabilityMapper {
    @Nullable
    @Override
    public Availability invoke(@NotNull ApiAvailabilityInfo input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String component = input.getComponent();
        if (component == null) {
            return null;
        }
        String internalId = input.getInternalId();
        String message = input.getMessage();
        String status = input.getStatus();
        if (status == null) {
            return null;
        }
        // Only the exact strings "available" and "unavailable" are matched, and the internal id
        // may be null in either branch.
        if (Intrinsics.areEqual(status, "available")) {
            return Availability.Companion.available(component, internalId);
        }
        if (Intrinsics.areEqual(status, "unavailable")) {
            Availability.Companion companion = Availability.Companion;
            if (message == null) {
                return null;
            }
            return companion.unavailable(component, internalId, message);
        }
        // Any other status, including a different letter case such as "Available", falls through
        // to null.
        return null;
    }
}
