package com.evtetec.android.core.ui.ext

import com.evtetec.android.core.utils.images.ImageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent object that provides the lazily injected [ImageManager]
 */
object Component : KoinComponent {

    /**
     * Resolved from Koin on first access, not when the object is created.
     */
    val imageManager: ImageManager by inject()
}
