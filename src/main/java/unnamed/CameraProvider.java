/*
 * Declares what a camera back end offers: the set of camera ids, lookup of a camera by id, its
 * coordinator and an optional camera manager. A nested factory builds a provider from a context, a
 * CameraX configuration and an optional session configuration.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraInternal;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

@RequiresApi(21)
public interface CameraProvider {

    public interface CameraInstanceFactory {
        @NonNull
        CameraProvider newInstance(@NonNull Context context, @NonNull CameraXConfig cameraXConfig, @Nullable CameraSessionConfig cameraSessionConfig) throws InitializationException;
    }

    @NonNull
    Set<String> getAvailableCameraIds();

    /**
     * The id is expected to come from getAvailableCameraIds; the checked exception forces callers
     * to handle a camera that cannot be returned.
     */
    @NonNull
    CameraInternal getCamera(@NonNull String cameraId) throws CameraUnavailableException;

    @NonNull
    CameraCoordinator getCameraCoordinator();

    /**
     * Nullable and typed as Object, so callers must check for null and cast.
     */
    @Nullable
    Object getCameraManager();
}
