/*
 * Static wrappers that forward calls to AudioRecordingConfiguration and AudioRecord, matching the
 * class's @RequiresApi(24) marker. The class holds no state and cannot be instantiated.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.AudioTimestamp;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class AudioRecordCompat {

    private AudioRecordCompat() {
    }

    @DoNotInline
    public static int getClientAudioSessionId(
            @NonNull AudioRecordingConfiguration audioRecordingConfiguration) {
        return audioRecordingConfiguration.getClientAudioSessionId();
    }

    /**
     * Fills outTimestamp in place for the given timebase and returns the status code of
     * AudioRecord.getTimestamp unchanged.
     */
    @DoNotInline
    public static int getTimestamp(
            @NonNull AudioRecord audioRecord,
            @NonNull AudioTimestamp outTimestamp,
            int timebase) {
        return audioRecord.getTimestamp(outTimestamp, timebase);
    }
}
