package unnamed

/**
 * A bitmap-less platform canvas shared by every caller.
 */
internal val EmptyCanvas = android.graphics.Canvas()

/**
 * Drawing on the returned canvas changes the image's pixels directly.
 */
internal fun ActualCanvas(image: ImageBitmap): Canvas = AndroidCanvas().apply {
    // Draws into the Android Bitmap backing the image
    internalCanvas = android.graphics.Canvas(image.asAndroidBitmap())
}

/**
 * Wraps the given canvas without copying, so draws reach it directly.
 */
internal fun Canvas(canvas: android.graphics.Canvas): Canvas = AndroidCanvas().apply {
    internalCanvas = canvas
}

/**
 * Retrieves an instance of the native canvas implementation for a platform canvas instance
 */
fun Canvas.getNativeCanvas(): android.graphics.Canvas = (this as AndroidCanvas).internalCanvas
