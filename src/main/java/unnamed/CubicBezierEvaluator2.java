/*
 * Builds a BezierEasing from the two control points (x1, y1) and (x2, y2).
 */
package unnamed;

public interface CubicBezierEvaluator2 {
    BezierEasing evaluate(float x1, float y1, float x2, float y2);
}
