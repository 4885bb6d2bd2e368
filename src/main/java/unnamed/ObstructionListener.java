package unnamed;

import android.view.View;

import java.util.List;

/**
 * Declares a single method, so it can be implemented with a lambda.
 */
public interface ObstructionListener{
    /**
     * Called when possible obstructions are detected.
     *
     * @param tag The tag passed along with the detection.
     * @param mightBeAnObstruction A list of [View] objects that might be obstructing other views.
     */
    void onPossibleObstructionsDetected(String tag, List<View> mightBeAnObstruction);
}
