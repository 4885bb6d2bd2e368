package unnamed;

import androidx.compose.runtime.Composer;

@DocumentedMarker
public interface RememberUpdatedProvider {
    /**
     * Must return a non-null value even when composer is null.
     */
    @NotNull
    @Composable
    RememberedValue rememberUpdatedInstance(@NotNull ComposeCallSite composeCallSite,
                                            @CanBeNull Composer composer, int i);
}
