package com.evtetec.android.core.datamodel

/**
 * Callbacks for reporting image information such as the background color and the resolution.
 */
interface ImageInfoCallbacks {
    /**
     * Store the background color of the image.
     */
    fun setBackgroundColor(backgroundColor: Int)

    /**
     * Provides the background color, if known.
     */
    fun getBackgroundColor(): Int?

    /**
     * Store the resolution of an image. Does nothing by default.
     */
    fun setResolution(width: Int, height: Int) {}
}
