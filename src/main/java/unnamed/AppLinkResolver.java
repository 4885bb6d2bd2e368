package unnamed;

import android.net.Uri;
import org.jetbrains.annotations.NotNull;

/**
 * Resolves the app link from a URL.
 */
public interface AppLinkResolver {

    /**
     * Retrieve the app link for the given URL in the background.
     *
     * @param url the url to resolve
     * @return an {@link AsyncResult} holding the {@link ResolvedAppLink}
     */
    @NotNull
    AsyncResult<ResolvedAppLink> getAppLinkFromUrlInBackground(@NotNull Uri url);
}
