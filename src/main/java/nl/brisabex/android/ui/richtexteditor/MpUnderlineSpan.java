/*
 * Marks underlines made by this editor so they differ from plain UnderlineSpan.
 */
package nl.brisabex.android.ui.richtexteditor;

import android.text.style.UnderlineSpan;

public class MpUnderlineSpan extends UnderlineSpan {
}
