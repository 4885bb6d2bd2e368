/*
 * Injects a ContentDismisser's sdkDependency field from the held provider; the target is cast
 * unchecked, so any other object type throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import com.zalviria.sdk.PresentationManager;

public final class ZalviRiaMembersInjector2 implements MembersInjector {
    public final Provider<PresentationManager> provider;

    public ZalviRiaMembersInjector2(
            Provider<PresentationManager> provider) {
        this.provider = provider;
    }

    @Override
    public final void injectMembers(Object obj) {
        ContentDismisser contentDismisser = (ContentDismisser) obj;
        contentDismisser.sdkDependency = this.provider.get();
    }
}
