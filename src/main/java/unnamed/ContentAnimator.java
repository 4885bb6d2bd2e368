/*
 * Declares two calls, one to animate content in and one to animate it out, each taking two ints.
 */
package unnamed;

public interface ContentAnimator {
    void animateContentIn(int i, int i2);

    void animateContentOut(int i, int i2);
}
