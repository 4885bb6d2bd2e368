/*
 * Receives an input surface request and an output surface; either callback can throw
 * ProcessingException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;

public interface SurfaceProcessorListener {
    void onInputSurface(@NonNull SurfaceRequest request) throws ProcessingException;

    void onOutputSurface(@NonNull SurfaceOutput output) throws ProcessingException;
}
