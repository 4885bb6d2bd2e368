package unnamed;

import androidx.camera.core.UseCase;

@RequiresApiLevel(21)
public interface UseCaseBinder extends CameraInfoProvider {
    boolean isBound(@NonNull2 UseCase useCase);

    /**
     * Takes any number of use cases in one call. unbindAll removes every bound one.
     */
    void unbind(@NonNull2 UseCase... useCases);

    void unbindAll();
}
