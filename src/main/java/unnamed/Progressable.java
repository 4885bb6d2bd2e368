/*
 * Exposes a float progress value that implementers let callers read and update.
 */
package unnamed;

public interface Progressable {
    float getProgress();

    void setProgress(float f);
}
