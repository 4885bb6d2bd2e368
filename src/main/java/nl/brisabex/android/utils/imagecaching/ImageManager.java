/*
 * Loads images into ImageViews through Picasso from a path string, File or Uri. The
 * loadBitmapInBackground overloads fill in defaults and end in the String, File or Uri variant,
 * which cancels any request on the view and builds a request decoded with the shared config. That
 * request goes to setRequestCreator, which adds fitting, fade, placeholder, transformation,
 * network policy and callback, then calls into. Thumbnails build their own request, and attachment
 * saving goes through the application's image manager. Exceptions are reported to analytics, and
 * OutOfMemoryError empties Picasso's memory cache; neither case retries the load.
 */
package nl.brisabex.android.utils.imagecaching;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoMemoryCache;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.AttachmentDownloadTarget;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageManager {
    // Edge length, in pixels, of generated thumbnails
    final int MAX_THUMB_SIZE = 200;
    /**
     * Decode config for every request built in this class. RGB_565 stores 2 bytes per pixel and no
     * alpha, so a 200 by 200 thumbnail takes 80,000 bytes instead of the 160,000 bytes of
     * ARGB_8888.
     */
    private Bitmap.Config config = Bitmap.Config.RGB_565;

    /**
     * Applies the options to a request that already carries its source and config, then starts it.
     * into has to come last because options set after the request starts have no effect. Each
     * option is skipped when its argument is null or false, so callers choose behaviour only by
     * what they pass.
     */
    private void setRequestCreator(final RequestCreator creator, final ImageView view, Integer placeholderDrawableResource,
                                   final Callback callback, final Transformation transformation, boolean fitImage,
                                   boolean fade, NetworkPolicy networkPolicy) {
        try {
            if (fitImage) {
                // fit waits until the view is measured and decodes to that size; centerInside
                // keeps the whole image visible at its aspect ratio.
                creator.fit().centerInside();
            }

            if (!fade) {
                creator.noFade();
            }

            // Both null and 0 mean no placeholder, which is why several overloads pass 0.
            // Otherwise the drawable is resolved against the view's own context.
            if (placeholderDrawableResource == null || placeholderDrawableResource == 0) {
                creator.noPlaceholder();
            } else {
                creator.placeholder(AppCompatResources.getDrawable(view.getContext(),placeholderDrawableResource));
            }

            if (transformation != null) {
                creator.transform(transformation);
            }

            if (networkPolicy != null) {
                creator.networkPolicy(networkPolicy);
            }

            // With a callback, Picasso reports success or error to it after the request finishes.
            if (callback != null) {
                creator.into(view, callback);
            } else {
                creator.into(view);
            }
        } catch (Exception e) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.EXCEPTION, "ImageLoading", e.getMessage());
        }catch (OutOfMemoryError e){
            Picasso picasso = Picasso.with(MpApplication.getAppContext());
            PicassoMemoryCache.clear(picasso);

            //Call GC
            System.gc();
        }
    }

    public void cancelImageLoadingRequest(final ImageView view) {
        Picasso picasso = Picasso.with(MpApplication.getAppContext());
        picasso.cancelRequest(view);
    }

    /**
     * Makes a 200 by 200 centre-cropped thumbnail. For example, a 400 by 300 image is scaled to
     * 267 by 200, and its middle 200 columns are kept.
     */
    public void generateThumbnailInBackground(final String filePath, final ImageView view, Integer placeholderDrawableResource) {

        // The two branches differ only in the placeholder: null or 0 loads with none.
        if (placeholderDrawableResource == null || placeholderDrawableResource == 0) {
            Picasso.with(MpApplication.getAppContext()).load(filePath).resize(MAX_THUMB_SIZE, MAX_THUMB_SIZE)
                    .centerCrop()
                    .config(config).into(view);
        } else {
            Picasso.with(MpApplication.getAppContext()).load(filePath).resize(MAX_THUMB_SIZE, MAX_THUMB_SIZE)
                    .config(config)
                    .centerCrop()
                    .placeholder(AppCompatResources.getDrawable(view.getContext(),placeholderDrawableResource)).into(view);
        }


    }

    public void loadBitmapInBackground(final String filePath, final ImageView view, final int placeholderDrawableResource) {
        // Delegates with no callback or transformation, with fitting and fade on and the default
        // network policy.
        loadBitmapInBackground(filePath, view, placeholderDrawableResource, null, null, true, true, null);
    }

    public void loadBitmapInBackgroundAndNetworkPolicy(final String filePath, final ImageView view, final NetworkPolicy networkPolicy, final Callback callback) {
        // Passes 0 so no placeholder is shown, while the given policy, for example offline-only,
        // decides whether the network or the disk cache may serve the image.
        loadBitmapInBackground(filePath, view, 0, callback, null, true, true, networkPolicy);
    }

    public void loadBitmapInBackgroundWithoutFit(final String filePath, final ImageView view, Integer placeholderDrawableResource, final Callback callback) {
        // Without fit the image decodes at its own size, and a crash breadcrumb is left for most
        // non-empty paths.
        loadBitmapInBackground(filePath, view, placeholderDrawableResource, callback, null, false, true, null);

    }

    public void loadBitmapInBackgroundWithoutFitAndFade(final String filePath, final ImageView view, Integer placeholderDrawableResource, final Callback callback) {
        loadBitmapInBackground(filePath, view, placeholderDrawableResource, callback, null, false, false, null);

    }

    public void loadBitmapInBackgroundWithoutFitAndNetworkPolicy(final String filePath, final ImageView view, Integer placeholderDrawableResource, NetworkPolicy networkPolicy, final Callback callback) {
        loadBitmapInBackground(filePath, view, placeholderDrawableResource, callback, null, false, true, networkPolicy);
    }

    public void loadBitmapInBackground(final String filePath, final ImageView view, final Callback callback) {
        loadBitmapInBackground(filePath, view, 0, callback, null, true, true, null);
    }

    /**
     * Loads the full-size image into the target, with no fitting and no cancel, through the app's
     * image manager, which takes the target's callbacks.
     */
    public void saveAttachmentInBackground(final String url, final AttachmentDownloadTarget callback) {
        MpApplication.getInstance().getImageManager().loadImageIntoTarget(url, callback);
    }

    public void loadBitmapInBackground(final String filePath, final ImageView view, final Integer placeholderDrawableResource,
                                       final Callback callback, final Transformation transformation) {
        loadBitmapInBackground(filePath, view, placeholderDrawableResource, callback, transformation, true, true, null);

    }

    public void loadBitmapInBackground(@Nullable String filePath, @NotNull final ImageView view, Integer placeholderDrawableResource,
                                       @Nullable final Callback callback, @Nullable final Transformation transformation, boolean fitImage, boolean fade, NetworkPolicy networkPolicy) {

        // Empty strings become null so Picasso takes its null-source route, which shows the
        // placeholder, instead of throwing on an empty path.
        filePath = TextUtils.isEmpty(filePath) ? null : filePath;

        // Records the requested path on the view, null included, before the request starts. Code
        // that reads this tag therefore sees the latest request even while it is still loading.
        view.setTag(R.id.mpImageUrl, filePath);

        // Only unfitted loads of non-empty paths that lack the fixed substring leave a breadcrumb,
        // so a crash report shows which such URL was loading.
        if (!fitImage && filePath != null && !filePath.contains("ebay")) {
            //Leave a breadcrumb for externally hosted images
            MpCrashAnalytics.leaveBreadcrumb("Loading external image with URL " + filePath);
        }
        // Cancelling first stops an older request on a reused view from finishing after this one
        // and overwriting its image.
        try {
            //clear image target if an old request is running
            Picasso.with(MpApplication.getAppContext()).cancelRequest(view);

            // Only the source and config are set here; setRequestCreator adds the remaining
            // options and starts the request.
            setRequestCreator(Picasso.with(MpApplication.getAppContext()).load(filePath).config(config), view,
                    placeholderDrawableResource, callback, transformation, fitImage, fade, networkPolicy);
        } catch (Exception e) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.EXCEPTION, "ImageLoading", e.getMessage());
        }catch (OutOfMemoryError e){
            Picasso picasso = Picasso.with(MpApplication.getAppContext());
            PicassoMemoryCache.clear(picasso);

            //Call GC
            System.gc();
        }
    }

    public void loadBitmapInBackground(final File file, final ImageView view, Integer placeholderDrawableResource,
                                       final Callback callback, final Transformation transformation, boolean fitImage, boolean fade) {
        // A file that does not exist is replaced by null so it follows the same placeholder route
        // as a null file.
        final File fileToLoad = file == null || file.exists() ? file : null;

        try {
            //clear image target if an old request is running
            Picasso.with(MpApplication.getAppContext()).cancelRequest(view);

            // File loads never set a network policy.
            setRequestCreator(Picasso.with(MpApplication.getAppContext()).load(fileToLoad).config(config), view,
                    placeholderDrawableResource, callback, transformation, fitImage, fade, null);
        } catch (Exception e) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.EXCEPTION, "ImageLoading", e.getMessage());
        }catch (OutOfMemoryError e){
            Picasso picasso = Picasso.with(MpApplication.getAppContext());
            PicassoMemoryCache.clear(picasso);

            //Call GC
            System.gc();
        }
    }

    /**
     * Same flow as the File variant, but the Uri is passed as given: there is no emptiness or
     * existence check and no view tag.
     */
    public void loadBitmapInBackground(final Uri filePath, final ImageView view, Integer placeholderDrawableResource,
                                       final Callback callback, final Transformation transformation, boolean fitImage, boolean fade) {
        try {
            //clear image target if an old request is running
            Picasso.with(MpApplication.getAppContext()).cancelRequest(view);

            setRequestCreator(Picasso.with(MpApplication.getAppContext()).load(filePath).config(config), view, placeholderDrawableResource, callback, transformation, fitImage, fade, null);
        } catch (Exception e) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.EXCEPTION, "ImageLoading", e.getMessage());
        }catch (OutOfMemoryError e){
            Picasso picasso = Picasso.with(MpApplication.getAppContext());
            PicassoMemoryCache.clear(picasso);

            //Call GC
            System.gc();
        }
    }
}
