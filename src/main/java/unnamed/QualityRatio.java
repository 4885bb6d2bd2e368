/*
 * Immutable value pairing a camera video Quality with an int aspect ratio. Equality and hashing
 * use both parts, so equal pairs hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.video.Quality;

/**
 * Quality and aspect ratio as a pair.
 */
public final class QualityRatio extends QualityRatios.BaseQualityRatio {
    private final Quality quality;
    private final int aspectRatio;

    public QualityRatio(Quality quality, int aspectRatio) {
        // Rejecting null here lets equals, hashCode and toString use quality without checks.
        if (quality == null) {
            throw new NullPointerException("Null quality");
        }
        this.quality = quality;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any BaseQualityRatio and compares through its getters, not only this
        // exact class.
        if (o instanceof QualityRatios.BaseQualityRatio) {
            QualityRatios.BaseQualityRatio that = (QualityRatios.BaseQualityRatio) o;
            if (this.quality.equals(that.getQuality()) && this.aspectRatio == that.getAspectRatio()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int getAspectRatio() {
        return this.aspectRatio;
    }

    @NonNull
    @Override
    public Quality getQuality() {
        return this.quality;
    }

    @Override
    public int hashCode() {
        // Mixes the quality hash before folding in aspectRatio; the multiplication may overflow
        // and wrap, which hashing tolerates.
        return (((this.quality.hashCode() ^ 1000003) * 1000003) ^ this.aspectRatio);
    }

    @Override
    public String toString() {
        return "QualityRatio{"
                + "quality=" + this.quality
                + ", aspectRatio=" + this.aspectRatio
                + "}";
    }
}
