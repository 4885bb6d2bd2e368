package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Supplies a replacement fragment shader.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ShaderFactory {
    /**
     * Inherits the method that returns null, so the given fragment shader stays unchanged.
     */
    ShaderFactory DEFAULT = new ShaderFactory() {};

    /**
     * Returns the fragment shader to use, or null to keep the given one.
     */
    @Nullable
    default String createFragmentShader(
            @NonNull String vertexShader,
            @NonNull String fragmentShader) {
        return null;
    }
}
