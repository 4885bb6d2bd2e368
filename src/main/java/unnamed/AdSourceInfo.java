/*
 * Declares a contract that exposes an ad's enhancement and origin details.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdSourceInfo {
    @NonNull
    EnhancementInfo getEnhancement();

    @NonNull
    OriginInfo getOrigin();
}
