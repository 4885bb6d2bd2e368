/*
 * Maps a single float input to a single float output.
 */
package unnamed;

public interface ValueInterpolator {

    float getInterpolation(float input);
}
