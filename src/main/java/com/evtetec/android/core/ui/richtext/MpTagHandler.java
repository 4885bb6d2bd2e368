/*
 * Turns ul and li tags passed to handleTag into span markers: a zero-length ListStartSpan at the
 * list start and a ListEndSpan at its end, and a BulletSpan over each item. The two fields carry
 * offsets from an opening callback to the matching closing one.
 */
package com.evtetec.android.core.ui.richtext;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

public class MpTagHandler implements Html.TagHandler {


    int listStart;
    int listItemStart;

    @Override
    public void handleTag(final boolean opening, @NonNull final String tag,
                          @NonNull final Editable output, final XMLReader xmlReader) {


        if (tag.equals("ul")) {
            if (opening) {
                listStart = output.length();
            } else {
                ListStartSpan lis = new ListStartSpan();
                // Both markers are zero-length. The end marker sits on the last character, or at 0
                // when output is still empty.
                output.setSpan(lis, listStart, listStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                int end = Math.max(output.length() - 1, 0);
                output.setSpan(new ListEndSpan(), end, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if ("li".equals(tag)) {
            if (opening) {
                listItemStart = output.length();
            } else {
                // The appended newline ends the item and falls inside the bullet span. Example: an
                // item starting at 2 with text "x" gives a span from 2 to 4.
                output.append('\n');
                BulletSpan bulletSpan = new BulletSpan();
                output.setSpan(bulletSpan, listItemStart, output.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
