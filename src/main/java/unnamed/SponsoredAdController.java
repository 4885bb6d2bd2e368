/*
 * Binds a sponsored search ad to a list item view. The constructor creates one viewability tracker
 * and shares it with the image and video controllers. It also creates a video completion tracker
 * that reports through the same event listener and analytics tracker. setAd picks the video path
 * when the ad's media has a non-blank video URL and the image path otherwise, then makes the whole
 * container report clicks. clear resets only the video controller, while destroy also clears both
 * trackers, so destroy is the full teardown call.
 */
package unnamed;

import nl.brisabex.android.features.search.nativead.SponsoredSearchImageViewController;
import nl.brisabex.android.nativead.model.NativeAdvertisement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.nativead.model.NativeAdEventListener;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.utils.images.ImageManager;

import nl.brisabex.android.nativead.view.AdViewabilityTracker;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class SponsoredAdController {
    public static final int $stable = 8;
    @NotNull
    private final NativeAdEventListener nativeAdEventListener;
    @NotNull
    private final AdViewabilityTracker nativeAdViewabilityTracker;
    @NotNull
    private final VideoAdCompletionTracker videoAdCompletionTracker;
    @NotNull
    private final SponsoredSearchImageViewController sponsoredSearchImageViewController;
    @NotNull
    private final SponsoredSearchVideoController sponsoredSearchVideoViewController;

    public SponsoredAdController(@NotNull NativeAdEventListener nativeAdEventListener, @NotNull ImageManager imageManager, @NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(nativeAdEventListener, "nativeAdEventListener");
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.nativeAdEventListener = nativeAdEventListener;
        // A single tracker instance is passed to both view controllers below, so image and video
        // ads report viewability through the same object and the same listener.
        this.nativeAdViewabilityTracker = new AdViewabilityTracker(nativeAdEventListener);
        this.videoAdCompletionTracker = new VideoAdCompletionTracker(nativeAdEventListener, analyticsTracker);
        this.sponsoredSearchImageViewController = new SponsoredSearchImageViewController(imageManager, this.nativeAdViewabilityTracker);
        // The video controller is built last because it needs both trackers and the image
        // controller.
        this.sponsoredSearchVideoViewController = new SponsoredSearchVideoController(this.nativeAdViewabilityTracker, this.videoAdCompletionTracker, this.sponsoredSearchImageViewController);
    }

    /**
     * Delegates to the video controller only.
     */
    public final void addChildAttachListener(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.sponsoredSearchVideoViewController.addChildAttachListener(recyclerView);
    }

    public final void clear() {
        this.sponsoredSearchVideoViewController.clear();
    }

    /**
     * Clears the video controller first, then the viewability and completion trackers.
     */
    public final void destroy() {
        clear();
        this.nativeAdViewabilityTracker.clear();
        this.videoAdCompletionTracker.clear();
    }

    public final void setAd(@NotNull View containerView, @NotNull NativeAdvertisement nativeAdvertisement) {
        boolean noVideo;
        String url;
        NativeAdVideo video;
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(nativeAdvertisement, "nativeAdvertisement");
        AdMedia media = nativeAdvertisement.getMedia();
        // Null media or a null video leaves url null, which the next check counts as no video.
        if (media == null || (video = media.getVideo()) == null) {
            url = null;
        } else {
            url = video.getUrl();
        }
        // A URL made only of spaces is blank, so noVideo becomes true and the image path is taken.
        if (url != null && !StringsKt.isBlank(url)) {
            noVideo = false;
        } else {
            noVideo = true;
        }
        if (!noVideo) {
            this.sponsoredSearchVideoViewController.show(containerView, nativeAdvertisement);
        } else {
            SponsoredSearchImageViewController sponsoredSearchImageViewController = this.sponsoredSearchImageViewController;
            // The image path binds the container through SponsoredHeaderBinding, so the container
            // must hold that layout's views; the video controller gets the raw view instead.
            SponsoredHeaderBinding bind = SponsoredHeaderBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            sponsoredSearchImageViewController.show(bind, nativeAdvertisement);
        }
        // Replaces any earlier click listener on the container; the ad captured here is the one
        // reported, and its id is read only when a click happens.
        containerView.setOnClickListener(view -> {
            NativeAdEventListener nativeAdEventListener = this.nativeAdEventListener;
            String id = nativeAdvertisement.getId();
            // A null id is sent as an empty string, while the action is passed on as it is.
            if (id == null) {
                id = "";
            }
            nativeAdEventListener.onNativeAdClicked(id, nativeAdvertisement.getAction());
        });
    }
}
