/*
 * Declares an empty internal marker class with no state or behavior.
 */
package com.evtetec.android.core.ui.richtext

internal class ListStartSpan
