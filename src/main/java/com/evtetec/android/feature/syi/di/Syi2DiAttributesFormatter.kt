/*
 * Builds a new AttributesFormatter from Syi2Di.locale, and throws NullPointerException if the
 * locale is unset.
 */
package com.evtetec.android.feature.syi.di

import com.evtetec.android.feature.syi.attributes.AttributesFormatter

internal object Syi2DiAttributesFormatter : () -> AttributesFormatter {
    override fun invoke(): AttributesFormatter = AttributesFormatter(Syi2Di.locale!!)
}
