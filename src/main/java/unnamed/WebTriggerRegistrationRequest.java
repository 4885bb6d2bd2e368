package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.List;

/**
 * Request for initiating web trigger registration.
 *
 * @property webTriggerParams A list of [WebTriggerParams] representing trigger data for registration.
 * @property destination The destination Uri of the registration.
 */
@RequiresApiLevel(33)
public final class WebTriggerRegistrationRequest {
    @NonNull
    private final List<WebTriggerParams> webTriggerParams;

    @NonNull
    private final Uri destination;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof WebTriggerRegistrationRequest)) return false;
        WebTriggerRegistrationRequest that = (WebTriggerRegistrationRequest) other;
        // Two requests are equal when both the parameter list and the destination compare equal by
        // value, so list order matters.
        return Intrinsics.areEqual(webTriggerParams, that.webTriggerParams)
                && Intrinsics.areEqual(destination, that.destination);
    }

    @NonNull
    public final Uri getDestination() {
        return this.destination;
    }

    @NonNull
    public final List<WebTriggerParams> getWebTriggerParams() {
        return this.webTriggerParams;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals. For a list hash of 2 and a destination hash of 5, this
        // yields 2 * 31 + 5 = 67.
        return this.webTriggerParams.hashCode() * 31 + this.destination.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "WebTriggerRegistrationRequest { WebTriggerParams=" + this.webTriggerParams + ", Destination=" + this.destination;
    }

    /**
     * Request for initiating web trigger registration.
     *
     * @param webTriggerParams A list of [WebTriggerParams] representing trigger data for registration.
     * @param destination The destination Uri of the registration.
     */
    public WebTriggerRegistrationRequest(@NonNull List<WebTriggerParams> webTriggerParams, @NonNull Uri destination) {
        // Null arguments fail here before any field is set, so neither field is ever null after
        // construction.
        Intrinsics.checkNotNullParameter(webTriggerParams, "webTriggerParams");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.webTriggerParams = webTriggerParams;
        this.destination = destination;
    }
}
