/*
 * Camera info provider that can report whether a use case is bound and can unbind some or all use
 * cases.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.UseCase;

@RequiresApiLevel(21)
public interface UseCaseBinder extends CameraInfoProvider {
    boolean isBound(@NonNull UseCase useCase);

    void unbind(@NonNull UseCase... useCases);

    void unbindAll();
}
