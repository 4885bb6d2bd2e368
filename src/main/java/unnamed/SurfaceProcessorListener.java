package unnamed;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;

/**
 * Callbacks for input and output surfaces; either may throw ProcessingException.
 */
public interface SurfaceProcessorListener {
    void onInputSurface(@NonNull2 SurfaceRequest request) throws ProcessingException;

    void onOutputSurface(@NonNull2 SurfaceOutput output) throws ProcessingException;
}
