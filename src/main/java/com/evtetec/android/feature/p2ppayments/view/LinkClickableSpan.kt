/*
 * A clickable text span, underlined and tinted with the given color, that passes its fixed Link to
 * the callback when tapped.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.view.View
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget.Link
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan as LinkClickSpan

internal class LinkClickableSpan(
	color: Int,
	private val callback: (Link) -> Unit,
	private val link: Link,
) : LinkClickSpan(
	color,
	underline = true,
) {

	override fun onClick(widget: View) = callback(link)
}
