package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stand-in for the survey SDK's missing class (vendored in src/main/java, this one is not): the
 * session replay recorder's processing step for one snapshot of RecordSettings.bitmapObservable.
 * It writes the bitmap as a .jpeg file into the settings' file cache (the files clearCache deletes),
 * notes its name in the cache's seen set and hands the labelled frame on to the capture step.
 * A snapshot without a bitmap, or without a cache folder, is handed on unlabelled.
 */
public final class SnapshotFunction implements Func1<LabeledBitmap, Observable<LabeledBitmap>> {
    public final RecordSettings settings;

    public final ListenerHolder2 holder;

    public SnapshotFunction(RecordSettings settings, ListenerHolder2 holder) {
        this.settings = settings;
        this.holder = holder;
    }

    @Override
    public Observable<LabeledBitmap> call(LabeledBitmap snapshot) {
        LabeledBitmap frame = snapshot;
        RecordSettings.FileCache cache = settings.fileCache;
        Bitmap bitmap = snapshot == null ? null : snapshot.bitmap;
        if (bitmap != null && !bitmap.isRecycled() && cache != null && cache.directory != null) {
            String name;
            synchronized (cache.seen) {
                name = "frame_" + cache.seen.size() + ".jpeg";
                cache.seen.add(name);
            }
            File file = new File(cache.directory, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                frame = new LabeledBitmap(bitmap, name);
            } catch (IOException e) {
                if (settings.logger != null) {
                    settings.logger.logWarning("UZSessionReplayBitmapProcessingObservable", "L03E007",
                            "Could not write '" + file.getAbsolutePath() + "'. Error was: " + e.getMessage());
                }
                frame = new LabeledBitmap(bitmap, "");
            }
        }
        return Observable.create(new CaptureFrameOnSubscribe(holder, frame));
    }
}
