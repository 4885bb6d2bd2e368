/*
 * Maps each tick of a Long stream to an Observable of frame-capture work for a recorder. It reads
 * and writes the recorder's mutable fields directly, sharing that state with the rest of the
 * recorder.
 */
package unnamed;

import android.view.View;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class TickMapper implements Func1 {
    public final SessionReplayRecorder controller;

    public TickMapper(SessionReplayRecorder sessionReplayRecorder) {
        this.controller = sessionReplayRecorder;
    }

    @Override
    public final Object call(Object obj) {
        Observable observableCreate;
        Long l = (Long) obj;
        // The tick is stored as an int before the readiness check, so frameIndex advances even
        // when nothing is captured.
        this.controller.frameIndex = l.intValue();
        SessionReplayRecorder sessionReplayRecorder = this.controller;
        System.currentTimeMillis();
        sessionReplayRecorder.getClass();
        // A recorder that is not ready yields an empty Observable, which completes with no items
        // for this tick.
        if (!SessionReplayRecorder.isReadyToCapture(sessionReplayRecorder)) {
            observableCreate = Observable.empty();
        } else {
            // Past the budget of framesPerSecond * frameCount frames, for example 2 * 10 = 20,
            // every tick from 21 on clears the seen-file cache. The sample subscription is
            // dropped, and tracked views (when disabled) and pending states are cleared, only
            // while that subscription is still active.
            if (sessionReplayRecorder.frameIndex > sessionReplayRecorder.framesPerSecond * sessionReplayRecorder.frameCount) {
                RecordSettings.FileCache fileCache = sessionReplayRecorder.displayScaler.fileCache;
                if (fileCache != null) {
                    HashSet<String> hashSet = fileCache.seen;
                    if (hashSet != null) {
                        hashSet.clear();
                    }
                }
                Subscription subscription = sessionReplayRecorder.sampleSubscription;
                if (subscription != null && !subscription.isUnsubscribed()) {
                    sessionReplayRecorder.sampleSubscription.unsubscribe();
                    if (!sessionReplayRecorder.enabled) {
                        ArrayList<View> arrayList2 = sessionReplayRecorder.trackedViews;
                        if (arrayList2 != null) {
                            arrayList2.clear();
                        }
                    }
                    AbstractCollection pendingStates = sessionReplayRecorder.pendingStates;
                    if (pendingStates != null) {
                        pendingStates.clear();
                    }
                }
            }
            if (SessionReplayRecorder.shouldCaptureFrame(sessionReplayRecorder, sessionReplayRecorder.frameIndex)) {
                // A frame due for capture goes through the listener on the computation scheduler
                // when recording is allowed or the recorder is initialized. Otherwise each bitmap
                // from the capture's stream is turned into a snapshot, in order, by concatMap.
                if (sessionReplayRecorder.screenRecordingAllowed || sessionReplayRecorder.initialized) {
                    ListenerHolder2 sessionListener = sessionReplayRecorder.sessionListener;
                    // getClass only forces a null check here, throwing NullPointerException if no
                    // listener is set.
                    sessionListener.getClass();
                    observableCreate = Observable.create(new CaptureFrameOnSubscribe(sessionListener, null)).subscribeOn(Schedulers.computation());
                } else {
                    RecordSettings sessionReplayCapture2 = sessionReplayRecorder.displayScaler;
                    observableCreate = sessionReplayCapture2.bitmapObservable.concatMap(new SnapshotFunction(sessionReplayCapture2, sessionReplayRecorder.sessionListener));
                }
            } else {
                // Ticks not chosen for capture still run the listener's capture path on the
                // computation scheduler.
                ListenerHolder2 sessionListener = sessionReplayRecorder.sessionListener;
                sessionListener.getClass();
                observableCreate = Observable.create(new CaptureFrameOnSubscribe(sessionListener, null)).subscribeOn(Schedulers.computation());
            }
        }
        return observableCreate;
    }
}
