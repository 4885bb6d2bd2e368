/*
 * Holds one native custom-format ad for a banner position, together with a view id and a view-stub
 * id. It can report a shown ad to an optional listener. displayAd stores the ad and calls
 * onSuccess with the position. destroy drops the listener and destroys any stored ad, so a later
 * displayAd still stores content but notifies no one.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CustomFormatAdHolder {
    public static final int $stable = 8;

    @Nullable
    private final BannerTargetingPosition position;
    private final int viewId;
    private final int viewStubId;

    @Nullable
    private Listener listener;

    @Nullable
    private NativeCustomFormatAd contents;

    public CustomFormatAdHolder(@Nullable BannerTargetingPosition bannerTargetingPosition, int viewId, int viewStubId, @Nullable Listener listener) {
        this.position = bannerTargetingPosition;
        this.viewId = viewId;
        this.viewStubId = viewStubId;
        this.listener = listener;
    }

    @Nullable
    public final NativeCustomFormatAd getContents() {
        return this.contents;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public final int getViewStubId() {
        return this.viewStubId;
    }

    /**
     * Only stores the ad; unlike displayAd, it never notifies the listener.
     */
    public final void setContents(@Nullable NativeCustomFormatAd nativeCustomFormatAd) {
        this.contents = nativeCustomFormatAd;
    }

    public final void destroy() {
        // With the listener cleared, any later displayAd call stores the ad without a callback.
        this.listener = null;
        NativeCustomFormatAd nativeCustomFormatAd = this.contents;
        // The reference is kept after the ad's destroy call, so getContents still returns the
        // destroyed ad.
        if (nativeCustomFormatAd != null) {
            nativeCustomFormatAd.destroy();
        }
    }

    public final void displayAd(@Nullable NativeCustomFormatAd nativeCustomFormatAd) {
        this.contents = nativeCustomFormatAd;
        Listener listener = this.listener;
        if (listener != null) {
            // The position is passed through unchanged and may be null.
            listener.onSuccess(this.position);
        }
    }

    public interface Listener {
        void onFailure();

        void onSuccess(@Nullable BannerTargetingPosition bannerTargetingPosition);
    }
}
