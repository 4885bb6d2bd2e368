/*
 * Tells whether a URL matches the ad-buy feature entry of DomainHosts and rejects a null URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@ApiService2
public class AdBuyUrlMatcher {

    public boolean invoke(@NonNull final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return DomainHosts.INSTANCE.getMyAdBuyFeature().isContainedBy(url);
    }

}
