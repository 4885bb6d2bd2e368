/*
 * Adapter that, on each conversion, passes the response to a fixed dispatcher under a fixed event
 * key and then returns that same dispatcher.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaq;

public final class MeasurementRequestWrapper implements MeasurementConverter {
    private final com.google.android.gms.internal.measurement.zzh dispatcher;
    private final String eventKey;

    public MeasurementRequestWrapper(com.google.android.gms.internal.measurement.zzh dispatcher, String eventKey) {
        this.dispatcher = dispatcher;
        this.eventKey = eventKey;
    }

    @Override
    public final com.google.android.gms.internal.measurement.zzh convert(zzaq response) {
        // The dispatcher and key come from the constructor, so every call returns one shared
        // object rather than a new one.
        this.dispatcher.zza(this.eventKey, response);
        return this.dispatcher;
    }
}
