/*
 * Builds a PictureProcessor per call from Syi2Di.cameraUtils and Syi2Di.io; both must already be
 * set, or the !! throws.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.pictures.PictureProcessor

internal object PictureProcessorInitializer : () -> PictureProcessor {
    override fun invoke(): PictureProcessor = PictureProcessor(
        cameraUtils = Syi2Di.cameraUtils!!,
        io = Syi2Di.io!!,
    )
}
