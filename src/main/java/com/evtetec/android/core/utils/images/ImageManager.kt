/*
 * Loads images from urls, files, uris and drawable resources through Coil's image loader, taken
 * from the context, into ImageViews, ImageTarget adapters or returned bitmaps. The url and file
 * entry points clean their input, and they and the uri entry point all go through
 * loadDataInBackground. That method has setRequestCreator configure the builder, then enqueues the
 * request, sending any exception to the analytics tracker instead of the caller. Thumbnails,
 * suspend or blocking bitmap fetches, cancellable loads into an ImageTarget and prefetches each
 * build their own request.
 */
package com.evtetec.android.core.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.dispose
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.target.Target
import coil.transform.Transformation
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import java.io.File
import kotlinx.coroutines.runBlocking
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.Callback
import nl.brisabex.android.R
/**
 * context supplies the builders and loader for every method except loadResource; tracker receives
 * exceptions caught while building or enqueuing.
 */
open class ImageManager(
    val context: Context,
    val tracker: AnalyticsTracker,
) {
    /**
     * Pixel edge used only for thumbnails, where size(500) replaces the view's measured size with
     * a 500 by 500 bound.
     */
    private val MAX_THUMB_SIZE = 500

    @JvmOverloads
    fun generateThumbnailInBackground(
        data: Any?,
        imageView: ImageView,
        @DrawableRes placeholderDrawable: Int = 0,
        transformations: List<Transformation> = emptyList(),
    ) {
        // Disabling hardware bitmaps keeps the decoded bitmap in ordinary memory, and Coil's own
        // ImageView target shows placeholder and result.
        val imageRequest = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(data)
            .size(MAX_THUMB_SIZE)
            .placeholder(placeholderDrawable)
            .transformations(transformations)
            .target(imageView)
            .build()
        context.imageLoader.enqueue(imageRequest)
    }

    // Load the image in a background thread using a callback
    @JvmOverloads
    open fun loadBitmapInBackground(
        url: String?,
        view: ImageView?,
        @DrawableRes placeholderDrawable: Int? = null,
        callback: Callback? = null,
        shouldFit: Boolean = true,
        shouldCrossFade: Boolean = true,
        networkPolicy: NetworkPolicy? = null,
    ) {
        // TextUtils.isEmpty is true only for null or length 0, so a url of " " is still passed on
        // as data.
        var cleanedUrl = url
        // An empty url is loaded as null data
        if (TextUtils.isEmpty(url)) {
            cleanedUrl = null
        }
        view?.let { imageView ->
            imageView.setTag(R.id.mpImageUrl, cleanedUrl)
        }

        loadDataInBackground(
            data = cleanedUrl,
            view = view,
            placeholderDrawable = placeholderDrawable,
            callback = callback,
            shouldFit = shouldFit,
            shouldCrossFade = shouldCrossFade,
            networkPolicy = networkPolicy,
        )
    }

    /**
     * @param file - null file would result in file loading not executed
     */
    fun loadBitmapInBackground(
        file: File?,
        imageView: ImageView,
        @DrawableRes placeholderDrawable: Int?,
        callback: Callback?,
        shouldFit: Boolean,
        shouldCrossFade: Boolean,
    ) {
        var fileToLoad: File? = file
        // A file missing on disk becomes null, so the request carries null data exactly as for a
        // null file.
        if (fileToLoad != null && !fileToLoad.exists()) {
            fileToLoad = null
        }
        loadDataInBackground(
            data = fileToLoad,
            view = imageView,
            placeholderDrawable = placeholderDrawable,
            callback = callback,
            shouldFit = shouldFit,
            shouldCrossFade = shouldCrossFade,
            networkPolicy = null,
        )
    }

    fun loadBitmapInBackground(
        uri: Uri?,
        imageView: ImageView,
        @DrawableRes placeholderDrawable: Int?,
        callback: Callback?,
        shouldFit: Boolean,
        shouldCrossFade: Boolean,
    ) {
        loadDataInBackground(
            data = uri,
            view =
            imageView,
            placeholderDrawable = placeholderDrawable,
            callback = callback,
            shouldFit = shouldFit,
            shouldCrossFade = shouldCrossFade,
            networkPolicy = null,
        )
    }

    /**
     * Load the image in a background thread without resizing the image to fit the amount of available space for the imageView
     */
    @JvmOverloads
    fun loadBitmapInBackgroundWithoutFit(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderDrawable: Int? = null,
        networkPolicy: NetworkPolicy? = null,
    ) {
        loadBitmapInBackground(
            url = url,
            view = imageView,
            placeholderDrawable = placeholderDrawable,
            callback = null,
            shouldFit = false,
            shouldCrossFade = true,
            networkPolicy = networkPolicy,
        )
    }

    /**
     * Load the image in a background thread at its own size and without the cross-fade
     */
    fun loadBitmapInBackgroundWithoutFitAndFade(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderDrawable: Int?,
        callback: Callback?,
    ) {
        loadBitmapInBackground(
            url = url,
            view = imageView,
            placeholderDrawable = placeholderDrawable,
            callback = callback,
            shouldFit = false,
            shouldCrossFade = false,
        )
    }

    /**
     * Shared end point of the url, file and uri loaders.
     */
    private fun loadDataInBackground(
        data: Any?,
        view: ImageView?,
        @DrawableRes placeholderDrawable: Int? = null,
        callback: Callback? = null,
        shouldFit: Boolean = true,
        shouldCrossFade: Boolean = true,
        networkPolicy: NetworkPolicy? = null,
    ) {
        try {
            val builder = ImageRequest.Builder(context)
            setRequestCreator(
                data = data,
                builder = builder,
                view = view,
                placeholderDrawable = placeholderDrawable,
                callback = callback,
                shouldFit = shouldFit,
                shouldCrossFade = shouldCrossFade,
                networkPolicy = networkPolicy,
            )
            // setRequestCreator catches its own exceptions, so after a failure partway through it
            // the partly configured builder is still built and enqueued here.
            context.imageLoader.enqueue(builder.build())
        } catch (e: Exception) {
            // Logged under EXCEPTION with label "ImageLoading" and the possibly null message;
            // nothing is rethrown.
            tracker.sendEvent(
                GAEventCategory.EXCEPTION,
                "ImageLoading",
                e.message,
            )
        }
    }

    private fun setRequestCreator(
        data: Any?,
        builder: ImageRequest.Builder,
        view: ImageView?,
        @DrawableRes placeholderDrawable: Int?,
        callback: Callback?,
        shouldFit: Boolean,
        shouldCrossFade: Boolean,
        networkPolicy: NetworkPolicy?,
    ) {
        // Exceptions while configuring the request are tracked instead of being thrown
        try {
            builder.data(data)
            builder.allowHardware(false)
            // Scale.FILL scales the image to cover the whole target size; true keeps Coil's
            // default scaling.
            if (!shouldFit) {
                builder.scale(Scale.FILL)
            }
            // True adds no call, so the loader's crossfade default applies rather than crossfade
            // being forced on.
            if (!shouldCrossFade) {
                builder.crossfade(false)
            }
            // A resource id of 0 counts as none, like null; otherwise it serves as both
            // placeholder and error drawable, shown by Coil's built-in ImageView target.
            if (placeholderDrawable != null && placeholderDrawable != 0) {
                builder.placeholder(placeholderDrawable)
                view?.let { builder.target(it) }
                builder.error(placeholderDrawable)
            } else {
                // ImageViewTarget only sets the successful drawable, so during loading or after an
                // error the view keeps what it showed before.
                view?.let { builder.target(ImageViewTarget(it)) }
            }
            // Disables network reads so only cached copies load; any other policy, null included,
            // keeps the default.
            if (networkPolicy == NetworkPolicy.OFFLINE) {
                builder.networkCachePolicy(CachePolicy.DISABLED)
            }
            callback?.let {
                builder.listener(CallbackRequestListener(it, it))
            }
        } catch (e: Exception) {
            tracker.sendEvent(
                GAEventCategory.EXCEPTION,
                "ImageLoading",
                e.message,
            )
        }
    }

    fun clear(imageView: ImageView) {
        // Cancels the request currently attached to this view.
        imageView.dispose()
    }

    suspend fun loadBitmap(url: String?): Bitmap? {
        // With the memory cache disabled every call decodes again instead of reusing a cached
        // bitmap.
        val request = ImageRequest.Builder(context)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .data(url)
            .build()
        val result = context.imageLoader.execute(request)
        // An error result gives null, and so does a successful drawable that is not a
        // BitmapDrawable.
        val bitmap = (result as? SuccessResult)?.drawable
        if (bitmap is BitmapDrawable) {
            return bitmap.bitmap
        }
        return null
    }

    // Blocks the calling thread until the bitmap has been loaded
    @Throws(InterruptedException::class)
    fun loadBitmapBlocking(url: String?): Bitmap? = runBlocking {
        loadBitmap(url)
    }

    fun loadImageIntoTarget(url: String?, target: ImageTarget): DisposableRequest {
        val coilTarget = asCoilTarget(target)
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .target(coilTarget)
            .build()
        // Wrapped so callers can cancel through DisposableRequest.
        val disposable = context.imageLoader.enqueue(request)
        return RequestDisposable(disposable)
    }

    fun loadResource(imageView: ImageView, @DrawableRes drawableRes: Int) {
        // Uses the view's context and, unlike the other requests, leaves hardware bitmaps allowed.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(drawableRes)
                .target(imageView)
                .build(),
        )
    }

    fun prefetchImage(url: String?) {
        val request = ImageRequest.Builder(context)
            .allowHardware(false)
            .data(url)
            .build()
        // With no target the result only fills the loader's caches, so later requests for this url
        // can use them; prefetchNextImages calls this.
        context.imageLoader.enqueue(request)
    }

    private fun asCoilTarget(attachmentTarget: ImageTarget) = object : Target {
        override fun onStart(placeholder: Drawable?) {
            attachmentTarget.onPrepareLoad(placeholder)
        }

        override fun onError(error: Drawable?) {
            attachmentTarget.onBitmapFailed(error)
        }

        // Other drawable types trigger no ImageTarget callback, so only onPrepareLoad was seen.
        override fun onSuccess(result: Drawable) {
            if (result is BitmapDrawable) {
                attachmentTarget.onBitmapLoaded(result.bitmap)
            }
        }
    }
}
