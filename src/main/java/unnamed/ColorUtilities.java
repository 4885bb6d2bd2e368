package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Util class containing methods to manipulate color.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorUtilities {

    /**
     * Only static helpers; never instantiated.
     */
    private ColorUtilities() {}

    /**
     * Returns a color that blends {@code fromColor} and {@code toColor} with the given ratio.
     *
     * <p>{@code ratio} of 0.0 will result in {@code fromColor}, 1.0 will result in {@code
     * toColor}.
     *
     * <p>Blending is done in CAM16-UCS space.
     */
    public static int cam16Ucs(int fromColor, int toColor, double ratio) {
        Cam16 fromCam = Cam16.fromInt(fromColor);
        Cam16 toCam = Cam16.fromInt(toColor);

        double fromJ = fromCam.getJstar();
        double fromA = fromCam.getAstar();
        double fromB = fromCam.getBstar();

        double toJ = toCam.getJstar();
        double toA = toCam.getAstar();
        double toB = toCam.getBstar();

        // Linear blend of each coordinate. For example, J* 40 to 60 at ratio 0.25 gives 45. Ratios
        // outside 0..1 extrapolate.
        Cam16 blended =
                Cam16.fromUcs(
                        fromJ + ((toJ - fromJ) * ratio),
                        fromA + ((toA - fromA) * ratio),
                        fromB + ((toB - fromB) * ratio));
        return blended.toInt();
    }

    /**
     * Harmonizes {@code designColor} with {@code sourceColor}.
     *
     * <p>The hue of {@code designColor} is rotated towards the hue of {@code sourceColor} by half
     * of their hue difference, at most 15 degrees. Chroma and tone of {@code designColor} are kept.
     */
    public static int harmonize(int designColor, int sourceColor) {
        Hct fromHct = Hct.fromInt(designColor);
        Hct toHct = Hct.fromInt(sourceColor);
        double differenceDegrees = MathUtils.differenceDegrees(fromHct.getHue(), toHct.getHue());
        // Half the difference, capped at 15: a 20-degree gap rotates 10 degrees, and a 50-degree
        // gap rotates 15.
        double rotationDegrees = Math.min(differenceDegrees * 0.5, 15.0);
        // The sign turns toward the source hue, and the result wraps into 0..360. For example, 355
        // plus 10 gives 5.
        double outputHue =
                MathUtils.sanitizeDegreesDouble(
                        fromHct.getHue()
                                + rotationDegrees
                                        * MathUtils.rotationDirection(fromHct.getHue(), toHct.getHue()));
        return Hct.from(outputHue, fromHct.getChroma(), fromHct.getTone()).toInt();
    }

    /**
     * Returns an HCT color that takes the hue of {@code sourceColor} and {@code destColor} blended
     * in CAM16-UCS space by {@code ratio}, and the chroma and tone of {@code sourceColor}.
     */
    public static int hctHue(int sourceColor, int destColor, double ratio) {
        Cam16 ucs = Cam16.fromInt(cam16Ucs(sourceColor, destColor, ratio));

        Cam16 fromCam = Cam16.fromInt(sourceColor);

        // Hue comes from the blend, chroma from the source's CAM16 and tone from the source's L*.
        return Hct.from(ucs.getHue(), fromCam.getChroma(), ColorUtils.lstarFromArgb(sourceColor))
                .toInt();
    }

}
