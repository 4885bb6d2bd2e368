/*
 * Callback contract for timestamped camera motion samples and motion reset notices.
 */
package unnamed;

public interface CameraMotionListener {
    void onCameraMotion(long timestamp, float[] values);

    void onCameraMotionReset();
}
