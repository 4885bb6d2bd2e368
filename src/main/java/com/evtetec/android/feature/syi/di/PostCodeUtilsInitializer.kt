package com.evtetec.android.feature.syi.di

import com.evtetec.android.core.utils.PostcodeUtils

internal object PostCodeUtilsInitializer : () -> PostcodeUtils {
    /**
     * Hands back the PostcodeUtils object itself; no new instance is created per call.
     */
    override fun invoke(): PostcodeUtils = PostcodeUtils
}
