package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Converts between packed {@code int} values and vectors and measures the distance between vectors.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface VectorMetric {

    /**
     * Computes the distance between two vectors
     *
     * @param vecA the first vector
     * @param vecB the second vector
     *
     * @return the distance
     */
    double distance(double[] vecA, double[] vecB);

    /**
     * Converts an {@code int} value to a vector
     *
     * @param value the value to convert
     *
     * @return the resulting vector
     */
    double[] fromInt(int value);

    /**
     * Converts a vector to an {@code int} value
     *
     * @param vec the vector to represent by an {@code int}
     *
     * @return the resulting {@code int} value
     */
    int toInt(double[] vec);
}
