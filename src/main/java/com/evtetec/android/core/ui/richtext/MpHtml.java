/*
 * Converts Android spanned text to an HTML string and rewrites tag names between two HTML
 * dialects. toHtml walks the text in nested passes: withinHtml splits it at paragraph-style
 * boundaries and wraps aligned ranges in div tags, withinDiv splits at quote boundaries,
 * withinBlockquote splits at newline runs, withinParagraph writes the tags for each run of spans,
 * and withinStyle writes the escaped characters. All output goes into the one StringBuilder passed
 * down these calls.
 */
package com.evtetec.android.core.ui.richtext;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Helper class for rich text rendering.
 */
public class MpHtml {


    /**
     * Orders spans by a fixed rank, highest first: ListStartSpan 11, ListEndSpan 10, BulletSpan 9,
     * StyleSpan 8, and every other span, UnderlineSpan included, 0. Opening tags are written in
     * this order, so a bold underlined item opens as <li><b><u>.
     */
    public static final class ComparatorImplementation implements Comparator<Object> {
        private ComparatorImplementation() {}

        private static int getValueForClass(Object a) {
            if (a instanceof ListStartSpan) {
                return 11;
            } else if (a instanceof ListEndSpan) {
                return 10;
            } else if (a instanceof BulletSpan) {
                return 9;
            } else if (a instanceof StyleSpan) {
                return 8;
            } else {
                return 0;
            }
        }

        @Override
        public int compare(final Object a, final Object b) {
            final int first = getValueForClass(a);
            final int second = getValueForClass(b);

            // Subtracting the first rank from the second sorts the ranks in descending order.
            return second - first;
        }
    }

    /**
     * Uses exact, case-sensitive literal replacements and returns null unchanged. Example:
     * "<b>Hi</b><br/>" becomes "<strong>Hi</strong>\n", while "<B>" or "<br>" pass through
     * untouched.
     */
    public static String formatHtmlTextForCapi(@Nullable String htmlText) {
        if( htmlText != null ){
            htmlText = htmlText
                    // Line breaks `<br/>` are turned into plain new lines
                    .replace("<br/>", "\n")

                    // Bolding in html is represented as `<b>` but it needs to be <strong>
                    .replace("<b>", "<strong>")
                    .replace("</b>", "</strong>")

                    // Underlining in html is represented by `<u>` tags but it needs to be a span tag
                    // <span style="text-decoration: underline;">some text</span>
                    .replace("<u>", "<span style=\"text-decoration: underline;\">")
                    .replace("</u>", "</span>")

                    // Italics in html are represented by `<i>` tags but it needs to be <em>
                    .replace("<i>", "<em>")
                    .replace("</i>", "</em>");

        }
        return htmlText;
    }
    /**
     * Uses case-insensitive patterns. Strong and em become b and i, p tags are dropped, and every
     * ul gets exactly one <br> before it and every closing ul one after it, absorbing a break
     * already there. Example: "<p><STRONG>a</STRONG></p><ul>" becomes "<b>a</b><br><ul>". Null is
     * returned unchanged.
     */
    public static String formatHtmlTextFromCapi(@Nullable String htmlText) {
        if(htmlText!=null) {
            htmlText = htmlText
                    .replaceAll("(?i)<strong>", "<b>")
                    .replaceAll("(?i)</strong>", "</b>")
                    .replaceAll("((?i)<br>)?(?i)<ul>", "<br><ul>")
                    .replaceAll("(?i)</ul>((?i)<br/?>)?", "</ul><br>")
                    .replaceAll("(?i)</ul>((?i)<br>)?", "</ul><br>")
                    .replaceAll("(?i)<p>", "")                      //we need to filter all opening and closing p tags
                    .replaceAll("(?i)</p>", "")
                    .replaceAll("(?i)<em>", "<i>")
                    .replaceAll("(?i)</em>", "</i>");
        }
        return htmlText;
    }

    @NonNull
    public static String toHtml(@NonNull Spanned text) {
        StringBuilder out = new StringBuilder();
        withinHtml(out, text);
        return out.toString();
    }

    /**
     * Each paragraph ends before its run of newlines, and the run length is passed as nl so that
     * withinParagraph writes one <br/> per newline. Example: "ab\n\ncd" gives "ab" with nl 2, then
     * "cd" with nl 0, i.e. "ab<br/><br/>cd".
     */
    private static void withinBlockquote(@NonNull StringBuilder out, @NonNull Spanned text, int start, int end) {
        int next;
        for (int i = start; i < end; i = next) {
            next = TextUtils.indexOf(text, '\n', i, end);
            if (next < 0) {
                next = end;
            }
            int nl = 0;
            while (next < end && text.charAt(next) == '\n') {
                nl++;
                next++;
            }
            withinParagraph(out, text, i, next - nl, nl, next == end);
        }
    }

    private static void withinDiv(@NonNull StringBuilder out, @NonNull Spanned text, int start, int end) {
        int next;
        for (int i = start; i < end; i = next) {
            // QuoteSpan boundaries only split the range; no blockquote markup is written.
            next = text.nextSpanTransition(i, end, QuoteSpan.class);
            withinBlockquote(out, text, i, next);
        }
    }

    private static void withinHtml(@NonNull StringBuilder out, @NonNull Spanned text) {
        int textLength = text.length();

        int next;
        for (int i = 0; i < text.length(); i = next) {
            // Collect alignment spans of this paragraph range into a wrapping div
            next = text.nextSpanTransition(i, textLength, ParagraphStyle.class);
            // Each AlignmentSpan prepends its attribute to this single space, so one centered span
            // gives <div align="center"  >. ALIGN_OPPOSITE maps to right and any other alignment
            // to left.
            String style = " ";
            ParagraphStyle[] paragraphStyles = text.getSpans(i, next, ParagraphStyle.class);
            boolean hasInlineStyles = false;
            for (int j = 0; j < paragraphStyles.length; j++) {

                if (paragraphStyles[j] instanceof AlignmentSpan) {
                    hasInlineStyles = true;
                    Layout.Alignment alignment = ((AlignmentSpan) paragraphStyles[j]).getAlignment();
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        style = "align=\"center\" " + style;
                    } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                        style = "align=\"right\" " + style;
                    } else {
                        style = "align=\"left\" " + style;
                    }
                }
            }

            if (hasInlineStyles) {
                out.append("<div ");
                out.append(style);
                out.append(">");
            }

            withinDiv(out, text, i, next);

            if (hasInlineStyles) {
                out.append("</div>");
            }
        }
    }

    private static void withinParagraph(@NonNull StringBuilder out, @NonNull Spanned text, int start, int end, int nl, boolean last) {
        int next;
        for (int i = start; i < end; i = next) {
            // Each pass covers a run over which the set of spans stays the same, so tags are
            // closed and reopened at every span boundary. Example: bold over "ab" and underline
            // over "b" gives <b>a</b><b><u>b</u></b>.
            next = text.nextSpanTransition(i, end, Object.class);
            Object[] styles = text.getSpans(i, next, Object.class);
            Arrays.sort(styles, new ComparatorImplementation());


            for (int j = 0; j < styles.length; j++) {
                if (styles[j] instanceof StyleSpan) {
                    int s = ((StyleSpan) styles[j]).getStyle();

                    // The two bits are tested separately, so BOLD_ITALIC opens <b><i> and is
                    // closed as </i></b>.
                    if ((s & Typeface.BOLD) != 0) out.append("<b>");
                    if ((s & Typeface.ITALIC) != 0) out.append("<i>");
                }

                if (styles[j] instanceof ListStartSpan) {
                    out.append("<ul>");
                }

                if (styles[j] instanceof BulletSpan) {

                    out.append("<li>");
                }

                if (styles[j] instanceof UnderlineSpan) {
                    out.append("<u>");

                }


            }

            withinStyle(out, text, i, next);

            // Walking the sorted array backwards closes tags in the reverse of their opening
            // order, which keeps the output nested.
            for (int j = styles.length - 1; j >= 0; j--) {


                if (styles[j] instanceof UnderlineSpan) {
                    out.append("</u>");

                }

                if (styles[j] instanceof ListEndSpan) {
                    out.append("</ul>");
                }

                if (styles[j] instanceof BulletSpan) {
                    out.append("</li>");
                }

                if (styles[j] instanceof StyleSpan) {
                    int s = ((StyleSpan) styles[j]).getStyle();

                    if ((s & Typeface.ITALIC) != 0) out.append("</i>");
                    if ((s & Typeface.BOLD) != 0) out.append("</b>");
                }
            }
        }
        // The newlines that withinBlockquote cut off the paragraph come back here as line breaks.
        for (int i = 0; i < nl; i++) {
            out.append("<br/>");
        }
    }

    /**
     * Escapes the three HTML-significant characters and copies every other character unchanged.
     * Example: "a   b" becomes "a", two no-break spaces, one normal space, then "b".
     */
    private static void withinStyle(@NonNull StringBuilder out, @NonNull Spanned text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);

            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c == ' ') {
                // Runs of spaces keep their width as non-breaking spaces followed by one normal space
                while (i + 1 < end && text.charAt(i + 1) == ' ') {
                    out.append("\u00a0");
                    i++;
                }
                out.append(' ');
            } else {
                out.append(c);
            }
        }
    }

}
