/*
 * Declares one method that makes an EasingCurve from four float arguments; it needs API level 21
 * or higher.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface CubicBezierEvaluator {

    EasingCurve evaluate(float dx1, float dy1, float dx2, float dy2);

}
