/*
 * Rx observer that ignores emitted items and, on completion or error, clears the cache of the
 * recorder's displayScaler if one is set.
 */
package unnamed;

public final class ObserverAdapter implements rx.Observer<LabeledBitmap> {
    public final SessionReplayRecorder target;

    public ObserverAdapter(SessionReplayRecorder recorder) {
        this.target = recorder;
    }

    @Override
    public final void onCompleted() {
        RecordSettings scaler;
        // The field is read at termination time, so a scaler set after subscription is still
        // cleared; if it is null, nothing happens.
        scaler = this.target.displayScaler;
        if (scaler != null) {
            scaler.clearCache();
        }
    }

    @Override
    public final void onError(Throwable e) {
        RecordSettings scaler;
        scaler = this.target.displayScaler;
        if (scaler != null) {
            scaler.clearCache();
        }
    }

    @Override
    public final void onNext(LabeledBitmap labeledBitmap) {
        // Items are ignored; only termination is handled.
    }
}
