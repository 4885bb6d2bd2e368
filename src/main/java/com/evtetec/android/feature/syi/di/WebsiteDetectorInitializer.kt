/*
 * Supplies the website PatternDetector from forWebsite, with setSplit(true) applied before it is
 * returned.
 */
package com.evtetec.android.feature.syi.di

import unnamed.PatternDetector

internal object WebsiteDetectorInitializer : () -> PatternDetector {
    override fun invoke(): PatternDetector =
        PatternDetector
            .forWebsite()
            .setSplit(true)
}
