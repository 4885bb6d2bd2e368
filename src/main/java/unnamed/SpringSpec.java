package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animation spec driven by a spring, described by a damping ratio, a stiffness and an optional
 * visibility threshold.
 *
 * @param dampingRatio how much bounce this spring has, 1.0 by default
 * @param stiffness stiffness of the spring, 1500.0 by default
 * @param visibilityThreshold A threshold value for what is considered to be the "visibility limit"
 * for the animating value.
 */
@TypeOnlyAnnotation
public final class SpringSpec<T> implements Vectorizable<T> {
    private final float dampingRatio;
    private final float stiffness;
    @Nullable
    private final T visibilityThreshold;
    public static final int $stable = 0;

    public SpringSpec() {
        // Mask 7 sets bits 1, 2 and 4, so this gives damping ratio 1.0, stiffness 1500.0 and no
        // visibility threshold.
        this(0.0F, 0.0F, null, 7, null);
    }

    public SpringSpec(float dampingRatio, float stiffness, @Nullable T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is for damping, bit 2 for stiffness and bit 4 for the threshold. For example, mask
        // 2 keeps the given damping and threshold but uses stiffness 1500.0.
        this((mask & 1) != 0 ? 1.0F : dampingRatio,
                (mask & 2) != 0 ? 1500.0F : stiffness,
                (T) ((mask & 4) != 0 ? null : visibilityThreshold));
    }

    @Override
    @NonNull
    public <V extends AnimationVector> VectorizedSpringSpec<V> vectorize(@NonNull VectorConverter<T, V> converter) {
        // Damping and stiffness pass through unchanged; only the threshold is converted into the
        // vector type V.
        return
                new VectorizedSpringSpec<>
                        (this.dampingRatio, this.stiffness, VectorConvertersKt.convert(converter, this.visibilityThreshold));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean isEqual = true;
        // Any SpringSpec can match regardless of T; only the three fields decide.
        if (other instanceof SpringSpec) {
            if (((SpringSpec)other).dampingRatio != this.dampingRatio
                ||((SpringSpec)other).stiffness != this.stiffness
                || !Intrinsics.areEqual(((SpringSpec)other).visibilityThreshold, this.visibilityThreshold)) {
                isEqual = false;
            }

            return isEqual;
        } else {
            return false;
        }
    }

    public final float getDampingRatio() {
        return this.dampingRatio;
    }

    public final float getStiffness() {
        return this.stiffness;
    }

    @Nullable
    public final T getVisibilityThreshold() {
        return this.visibilityThreshold;
    }

    @Override
    public int hashCode() {
        T visibilityThreshold = this.visibilityThreshold;
        // This hashes the same three fields that equals compares: (threshold * 31 + damping) * 31
        // + stiffness. A null threshold counts as 0.
        return
                (
                        ((visibilityThreshold != null ? visibilityThreshold.hashCode() : 0) * 31 + Float.hashCode(this.dampingRatio)) * 31)
                        + Float.hashCode(this.stiffness);
    }
}
