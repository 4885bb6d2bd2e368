package unnamed;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for the survey SDK's missing class (vendored in src/main/java, this one is not): the
 * session replay recorder's capture step for one tick. It queues the frame in the holder's
 * pending items and emits it once. A tick without a new snapshot (frame null) queues a repeat of
 * the last picture, so the replay keeps its timing.
 */
public final class CaptureFrameOnSubscribe implements Observable.OnSubscribe<LabeledBitmap> {
    public final ListenerHolder2 holder;

    public final LabeledBitmap frame;

    public CaptureFrameOnSubscribe(ListenerHolder2 holder, LabeledBitmap frame) {
        this.holder = holder;
        this.frame = frame;
    }

    @Override
    public void call(Subscriber<? super LabeledBitmap> subscriber) {
        LabeledBitmap out = frame;
        ArrayList<PendingItem> items = holder.pendingItems;
        synchronized (items) {
            String fileName;
            if (frame != null && frame.text != null && !frame.text.isEmpty()) {
                fileName = frame.text;
            } else {
                fileName = items.isEmpty() ? null : items.get(items.size() - 1).fileName;
            }
            items.add(new PendingItem(fileName, System.currentTimeMillis()));
            if (out == null) {
                out = new LabeledBitmap(null, fileName == null ? "" : fileName);
            }
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(out);
            subscriber.onCompleted();
        }
    }
}
