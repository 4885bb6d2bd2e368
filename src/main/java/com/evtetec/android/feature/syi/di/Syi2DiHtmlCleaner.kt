/*
 * Creates a new HtmlCleaner with no arguments on every invocation.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.ryi.HtmlCleaner

internal object Syi2DiHtmlCleaner : () -> HtmlCleaner {
    override fun invoke(): HtmlCleaner = HtmlCleaner()
}
