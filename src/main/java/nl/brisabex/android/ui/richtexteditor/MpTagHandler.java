/*
 * Handles ul and li tags for Html.fromHtml: each closed li gets a trailing newline and a
 * BulletSpan over its text, and each closed ul gets empty marker spans at its start and at its
 * last character. The offsets saved at opening tags are single fields, so a nested list or item
 * overwrites the outer one's saved offset.
 */
package nl.brisabex.android.ui.richtexteditor;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

public class MpTagHandler implements Html.TagHandler {
    boolean first = true;
    String parent = null;
    int index = 1;
    int listStart;
    int listItemStart;

    @Override
    public void handleTag(final boolean opening, final String tag,
                          Editable output, final XMLReader xmlReader) {
        if (tag.equals("ul")) {
            if (opening) {
                listStart = output.length();
            } else {
                ListStartSpan series = new ListStartSpan();
                output.setSpan(series, listStart, listStart,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ListEndSpan newLine = new ListEndSpan();
                // Math.max keeps the marker at 0 for empty output, where length - 1 would be -1.
                int end = Math.max(output.length() - 1, 0);
                output.setSpan(newLine, end, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        if ("li".equals(tag)) {
            if (opening) {
                listItemStart = output.length();
            } else {
                // The newline is appended before the span is set, so the bullet covers the line
                // break; EXCLUSIVE_EXCLUSIVE keeps text appended later out of the item.
                output.append('\n');
                output.setSpan(new BulletSpan(), listItemStart, output.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
