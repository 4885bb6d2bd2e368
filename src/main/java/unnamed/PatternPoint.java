package unnamed;

/**
 * An immutable point with float coordinates.
 */
public class PatternPoint {

    /**
     * Orders an array of three {@link PatternPoint}s in an order [A,B,C] such that AB is less than AC
     * and BC is less than AC, and the angle between BC and BA is less than 180 degrees.
     *
     * @param patterns array of three {@code PatternPoint} to order
     */
    public static void orderBestPatterns(PatternPoint[] patterns) {

        // Find distances between pattern centers
        float zeroOneDistance = distance(patterns[0], patterns[1]);
        float oneTwoDistance = distance(patterns[1], patterns[2]);
        float zeroTwoDistance = distance(patterns[0], patterns[2]);

        PatternPoint pointA, pointB, pointC;
        // Assume one closest to other two is B; A and C will just be guesses at first
        if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
            pointB = patterns[0];
            pointA = patterns[1];
            pointC = patterns[2];
        } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
            pointB = patterns[1];
            pointA = patterns[0];
            pointC = patterns[2];
        } else {
            pointB = patterns[2];
            pointA = patterns[0];
            pointC = patterns[1];
        }

        // Use cross product to figure out whether A and C are correct or flipped.
        // This asks whether BC x BA has a positive z component, which is the arrangement
        // we want for A, B, C. If it's negative, then we've got it flipped around and
        // should swap A and C.
        if (crossProductZ(pointA, pointB, pointC) < 0.0f) {
            PatternPoint temp = pointA;
            pointA = pointC;
            pointC = temp;
        }

        // The caller's array is reordered in place. Nothing is returned.
        patterns[0] = pointA;
        patterns[1] = pointB;
        patterns[2] = pointC;
    }

    /**
     * Returns the z component of the cross product between vectors BC and BA.
     */
    private static float crossProductZ(PatternPoint pointA, PatternPoint pointB, PatternPoint pointC) {
        float bX = pointB.x;
        float bY = pointB.y;
        // Expands (C-B) x (A-B). With B=(0,0), C=(1,0), A=(0,1): 1*1 - 0*0 = 1.
        return ((pointC.x - bX) * (pointA.y - bY)) - ((pointC.y - bY) * (pointA.x - bX));
    }

    private final float x;
    private final float y;

    public PatternPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PatternPoint) {
            PatternPoint other = (PatternPoint) obj;
            return x == other.x && y == other.y;
        }
        return false;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        return "(" + x + "," + y + ")";
    }

    /**
     * Finds the straight-line distance between 2 {@link PatternPoint}s
     *
     * @return the straight-line distance between {@code aPattern} and {@code bPattern}
     */
    public static float distance(PatternPoint aPattern, PatternPoint bPattern) {
        // Reads the private fields directly and passes both coordinate pairs to MathUtils3.
        return MathUtils3.distance(aPattern.x, aPattern.y, bPattern.x, bPattern.y);
    }
}
