/*
 * Supplies four fixed CubicBezierEvaluator instances, each building an EasingCurve from two alpha
 * values between 0 and 255 that LerpUtils.lerp interpolates from innerScale over the start to end
 * window. get picks one by mode number, and for modes 0 and 1 the boolean swaps the in and out
 * fades.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FadeTransitions {
    private FadeTransitions() {
        // No instances.
    }

    private static final CubicBezierEvaluator IN = new CubicBezierEvaluator() {
        @Override
        public EasingCurve evaluate(float innerScale, float start, float end, float startInvisible) {
            // IN holds the first alpha at 255 and ramps only the second from 0 up to 255.
            return EasingCurve.endOnTop(255, LerpUtils.lerp(0, 255, start, end, innerScale));
        }
    };

    private static final CubicBezierEvaluator OUT = new CubicBezierEvaluator() {
        @Override
        public EasingCurve evaluate(float innerScale, float start, float end, float startInvisible) {
            // OUT mirrors IN: the first alpha falls from 255 to 0 while the second stays at 255.
            return EasingCurve.startOnTop(LerpUtils.lerp(255, 0, start, end, innerScale), 255);
        }
    };

    private static final CubicBezierEvaluator CROSS = new CubicBezierEvaluator() {
        @Override
        public EasingCurve evaluate(float innerScale, float start, float end, float startInvisible) {
            return EasingCurve.startOnTop(
                LerpUtils.lerp(255, 0, start, end, innerScale),
                LerpUtils.lerp(0, 255, start, end, innerScale));
        }
    };

    private static final CubicBezierEvaluator THROUGH = new CubicBezierEvaluator() {
        @Override
        public EasingCurve evaluate(float innerScale, float start, float end, float startInvisible) {
            // Splits the window at the fraction startInvisible: with start 0, end 1 and
            // startInvisible 0.4, middle is 0.4, so one alpha fades out over 0 to 0.4 and the
            // other fades in over 0.4 to 1.
            float middle = start + (end - start) * startInvisible;
            return EasingCurve.startOnTop(
                LerpUtils.lerp(255, 0, start, middle, innerScale),
                LerpUtils.lerp(0, 255, middle, end, innerScale));
        }
    };

    public static CubicBezierEvaluator get(int transition, boolean outFromLeft) {
        switch (transition) {
            case 0: return (outFromLeft ? IN : OUT);
            case 1: return (outFromLeft ? OUT : IN);
            case 2: return CROSS;
            case 3: return THROUGH;
            // Any mode outside 0 to 3 is rejected instead of falling back to a default.
            default: throw new IllegalArgumentException("Invalid fade mode: " + transition);
        }
    }
}
