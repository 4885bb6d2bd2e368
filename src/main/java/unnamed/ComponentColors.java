/*
 * Declares how a component picks its colours: each composable lookup takes an enabled flag with
 * the Compose composer and change mask and returns a provider of Color2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Immutable
@DocumentedMarker
public interface ComponentColors {
    @NonNull
    @Composable
    ValueProvider2<Color2> contentColor(boolean enabled, @Nullable Composer composer, int changed);

    @NonNull
    @Composable
    ValueProvider2<Color2> backgroundColor(boolean enabled, @Nullable Composer composer, int changed);

    @NonNull
    @Composable
    ValueProvider2<Color2> leadingIconContentColor(boolean enabled, @Nullable Composer composer, int changed);
}
