package com.evtetec.android.feature.syi.di

import unnamed.PostcodeValidator2

internal object PostCodeUtilsInitializer : () -> PostcodeValidator2 {
    /**
     * Hands back the PostcodeValidator2 value itself; no new instance is created per call.
     */
    override fun invoke(): PostcodeValidator2 = PostcodeValidator2
}
