package com.evtetec.android.feature.syi.util

import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/**
 * Loads an SVG image into this view with Coil.
 *
 * @param data The data to load.
 * @param imageLoader The image loader that will be used to execute the request.
 * @param builder Modify the image request using the DSL.
 * @return A [Disposable] which can be used to cancel or check the status of the request.
 */
fun ImageView.loadSvgImage(
    data: Any?,
    imageLoader: ImageLoader = context.imageLoader,
    builder: ImageRequest.Builder.() -> Unit = {},
): Disposable {
    // The SVG decoder is set before the caller's builder runs, so the builder can replace it.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply { decoderFactory(SvgDecoder.Factory()) }
        .apply(builder)
        .build()
    // The request runs asynchronously. Cancel it with the returned Disposable if the view is
    // reused.
    return imageLoader.enqueue(request)
}
