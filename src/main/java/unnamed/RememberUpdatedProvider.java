/*
 * Single composable method that yields a RememberedValue for a given ComposeCallSite, with the
 * current Composer and an int passed alongside.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composable;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Composer;

@DocumentedMarker
public interface RememberUpdatedProvider {
    @NotNull
    @Composable
    RememberedValue rememberUpdatedInstance(@NotNull ComposeCallSite composeCallSite,
                                            @Nullable Composer composer, int i);
}
