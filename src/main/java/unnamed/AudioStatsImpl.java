package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.camera.video.AudioStats;

/**
 * Value implementation of {@link AudioStats}.
 */
public final class AudioStatsImpl extends AudioStats {
    private final int audioState;
    private final double audioAmplitudeInternal;
    private final Throwable errorCause;

    /**
     * Creates a new AudioStatsImpl.
     *
     * @param audioState             current state of the audio.
     * @param audioAmplitudeInternal the audio amplitude.
     * @param errorCause             the cause of any audio state errors, or {@code null}.
     */
    public AudioStatsImpl(int audioState, double audioAmplitudeInternal,
                          @Nullable Throwable errorCause) {

        this.audioState = audioState;
        this.audioAmplitudeInternal = audioAmplitudeInternal;
        this.errorCause = errorCause;
    }

    /**
     * Current state of the audio.
     */
    @Override
    public int getAudioState() {
        return audioState;
    }

    /**
     * The audio amplitude.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public double getAudioAmplitudeInternal() {
        return audioAmplitudeInternal;
    }

    /**
     * The cause of any audio state errors, or {@code null}.
     */
    @Override
    @Nullable
    public Throwable getErrorCause() {
        return errorCause;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AudioStats and reads its getters, so another implementation holding the same
        // values compares equal.
        if (!(o instanceof AudioStats)) {
            return false;
        }
        AudioStats that = (AudioStats) o;
        // Amplitudes compare by bit pattern, as Double.equals does: NaN equals NaN, but 0.0 and
        // -0.0 differ. This keeps equals consistent with hashCode.
        return audioState == that.getAudioState()
                && Double.doubleToLongBits(audioAmplitudeInternal)
                == Double.doubleToLongBits(that.getAudioAmplitudeInternal())
                && (errorCause == null ? that.getErrorCause() == null
                : errorCause.equals(that.getErrorCause()));
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003, then xoring. Fields go in declaration
        // order, so reordering them changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= audioState;
        h *= 1000003;
        // Folds the 64 amplitude bits into an int by xoring the high and low halves. For 1.0 the
        // bits are 0x3FF0000000000000, which gives 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(audioAmplitudeInternal) >>> 32)
                ^ Double.doubleToLongBits(audioAmplitudeInternal));
        h *= 1000003;
        // A null cause contributes 0.
        h ^= (errorCause == null) ? 0 : errorCause.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AudioStats{audioState=" + audioState + ", audioAmplitudeInternal=" + audioAmplitudeInternal
                + ", errorCause=" + errorCause + "}";
    }
}
