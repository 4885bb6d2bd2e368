/*
 * Resolves CameraUtils from the Koin container through Syi2Di on every call.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.utils.camera.CameraUtils
import org.koin.core.component.get

internal object Syi2DiCameraUtils : () -> CameraUtils {
    override fun invoke(): CameraUtils = Syi2Di.get<CameraUtils>()
}
