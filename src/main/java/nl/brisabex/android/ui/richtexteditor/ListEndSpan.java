/*
 * Empty marker span; MpHtml writes the closing </ul> tag wherever this span occurs.
 */
package nl.brisabex.android.ui.richtexteditor;

public class ListEndSpan {}
