/*
 * Holds one private static string constant, a versioned path.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ImageRecognitionConfig {
    @NotNull
    private static final String IMAGE_RECOGNITION_BFF = "saleability/v4";
}
