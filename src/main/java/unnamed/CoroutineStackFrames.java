/*
 * Produces StackTraceElement values through artificialFrame, each built from a fresh Exception and
 * the simple name of a marker class.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CoroutineStackFrames {

    @NonNull
    public final StackTraceElement coroutineBoundary() {
        return DebugProbesKt.artificialFrame(new Exception(), CoroutineBoundaryMarker.class.getSimpleName());
    }

    @NonNull
    public final StackTraceElement coroutineCreation() {
        return DebugProbesKt.artificialFrame(new Exception(), CoroutineCreationMarker.class.getSimpleName());
    }
}
