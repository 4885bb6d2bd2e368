/*
 * Holds one ad slot's view plus three load-state flags; canLoad allows a new load only while none
 * of loaded, loading or failed is set, and destroyAdView releases the view.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.Nullable;

public final class AdViewHolder2 {

    @JvmField
    public boolean isLoading;

    @JvmField
    public boolean loaded;

    @JvmField
    public boolean failedToLoad;

    @JvmField
    @Nullable
    public View adView;

    public final boolean canLoad() {
        return !loaded && !isLoading && !failedToLoad;
    }

    public final void destroyAdView() {
        // Any other view type, or null, is left alone, and the adView field still refers to the
        // view afterwards.
        AdManagerAdView adManagerAdView = adView instanceof AdManagerAdView ? (AdManagerAdView) adView : null;
        if (adManagerAdView != null)
            adManagerAdView.destroy();
    }
}
