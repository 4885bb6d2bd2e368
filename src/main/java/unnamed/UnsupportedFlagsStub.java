/*
 * Implements MeasurementSettings with methods that all throw NoSuchMethodError, so any call to its
 * settings, enabled-flag or config query fails immediately.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzli;
import com.google.android.gms.internal.measurement.zzlt;

public final class UnsupportedFlagsStub implements MeasurementSettings {
    @Override
    public final zzlt getSettings() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final zzli getConfig() {
        throw new NoSuchMethodError();
    }
}
