package unnamed;

public final class FlingPhysics {
    private static final float InchesPerMeter = 39.37f;
    private static final float GravityEarth = 9.80665f;
    /**
     * ln 0.78 divided by ln 0.9, about 2.358.
     */
    static final float DecelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    static final float computeDeceleration(float f, float f2) {
        // 386.0878f is earth gravity in inches per second squared
        return f2 * 386.0878f * 160.0f * f;
    }
}
