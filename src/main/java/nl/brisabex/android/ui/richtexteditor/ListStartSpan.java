/*
 * Empty marker span; MpHtml writes the opening <ul> tag wherever this span occurs.
 */
package nl.brisabex.android.ui.richtexteditor;

public class ListStartSpan {}
