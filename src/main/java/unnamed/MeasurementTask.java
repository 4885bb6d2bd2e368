/*
 * When run, the task passes its stored measurement service to the static zzd call; the callback
 * goes unchanged to BaseTask.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzld;

public final class MeasurementTask extends BaseTask {
    private final zzld measurementService;

    public MeasurementTask(zzld measurementService, TaskCallback callback) {
        super(callback);
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        zzld.zzd(this.measurementService);
    }
}
