/*
 * Converts Spanned rich text to an HTML string and rewrites tags between the editor's HTML and
 * another tag set. toHtml works through nested splits. withinHtml cuts at ParagraphStyle changes
 * and wraps runs that carry an AlignmentSpan in a div. withinDiv cuts at QuoteSpan changes, and
 * withinBlockquote cuts into lines. withinParagraph opens and closes tags for each run of constant
 * spans, and withinStyle escapes the characters. The two format methods are independent string
 * rewrites.
 */
package nl.brisabex.android.ui.richtexteditor;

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

import java.util.Arrays;
import java.util.Comparator;

public class MpHtml {

  private static final String BR = "<br/>";
  private static final String BOLD = "<b>";
  private static final String CLOSE_BOLD = "</b>";
  private static final String STRONG = "<strong>";
  private static final String CLOSE_STRONG = "</strong>";
  private static final String UNDERLINE = "<u>";
  private static final String CLOSE_UNDERLINE = "</u>";
  private static final String SPANUNDERLINE = "<span style=\"text-decoration: underline;\">";
  private static final String CLOSE_SPANUNDERLINE = "</span>";
  private static final String ITALIC = "<i>";
  private static final String CLOSE_ITALIC = "</i>";
  private static final String EM = "<em>";
  private static final String CLOSE_EM = "</em>";
  private static final String UL_START = "<ul>";
  private static final String UL_CLOSE = "</ul>";
  private static final String LI_START = "<li>";
  private static final String LI_CLOSE = "</li>";
  private static final String P_START = "<p>";
  private static final String P_CLOSE = "</p>";

  /**
   * Literal, case-sensitive replacements applied in order, e.g. "<b>x</b><br/>" becomes
   * "<strong>x</strong>\n"; tags written in another case, such as "<B>", are left as they are.
   */
  public static String formatHtmlTextForCapi(String htmlText) {
    return htmlText
        .replace(BR, "\n")
        .replace(BOLD, STRONG)
        .replace(CLOSE_BOLD, CLOSE_STRONG)
        .replace(UNDERLINE, SPANUNDERLINE)
        .replace(CLOSE_UNDERLINE, CLOSE_SPANUNDERLINE)
        .replace(ITALIC, EM)
        .replace(CLOSE_ITALIC, CLOSE_EM);
  }

  /**
   * Every pattern is case-insensitive and the replacements write lowercase tags; p tags are
   * dropped entirely. The ul rules make exactly one "<br>" precede each "<ul>" and follow each
   * "</ul>". For example, "a<UL>" becomes "a<br><ul>", and "</ul><br/>b" first becomes "</ul>b"
   * and then "</ul><br>b".
   */
  public static String formatHtmlTextFromCapi(String htmlText) {
    return htmlText
        .replaceAll("(?i)" + STRONG, BOLD)
        .replaceAll("(?i)" + CLOSE_STRONG, CLOSE_BOLD)
        .replaceAll("((?i)<br>)?(?i)" + UL_START, "<br>" + UL_START)
        .replaceAll("(?i)" + UL_CLOSE + "((?i)" + BR + ")?", UL_CLOSE)
        .replaceAll("(?i)" + UL_CLOSE + "((?i)<br>)?", UL_CLOSE + "<br>")
        .replaceAll("(?i)" + P_START, "")
        .replaceAll("(?i)" + P_CLOSE, "")
        .replaceAll("(?i)" + EM, ITALIC)
        .replaceAll("(?i)" + CLOSE_EM, CLOSE_ITALIC);
  }

  public static String toHtml(Spanned text) {
    StringBuilder out = new StringBuilder();
    withinHtml(out, text);
    return out.toString();
  }

  private static void withinBlockquote(StringBuilder out, Spanned text, int start, int end) {
    for (int next, i = start; i < end; i = next) {
      // TextUtils.indexOf returns -1 when no newline remains, and the line then runs to end.
      next = TextUtils.indexOf(text, '\n', i, end);

      if (next < 0) {
        next = end;
      }

      int nl = 0;

      // Consecutive newlines are consumed here and become br tags rather than text. For "ab\n\ncd"
      // the first pass gives start 0, end 2 and nl 2, and writes "ab<br/><br/>"; the second pass
      // writes "cd" with nl 0.
      while (next < end && text.charAt(next) == '\n') {
        nl++;
        next++;
      }

      withinParagraph(out, text, i, next - nl, nl, next == end);
    }

  }

  private static void withinDiv(StringBuilder out, Spanned text, int start, int end) {
    for (int next, i = start; i < end; i = next) {
      // Segments end wherever a QuoteSpan starts or ends; no quote markup is written, so the spans
      // only affect where the text is cut.
      next = text.nextSpanTransition(i, end, QuoteSpan.class);

      withinBlockquote(out, text, i, next);
    }
  }

  private static void withinHtml(StringBuilder out, Spanned text) {
    int textLength = text.length();

    for (int next, i = 0; i < text.length(); i = next) {
      // Each run from i to next has a constant set of paragraph styles, so one div decision covers
      // the whole run.
      next = text.nextSpanTransition(i, textLength, ParagraphStyle.class);
      ParagraphStyle[] styles = text.getSpans(i, next, ParagraphStyle.class);

      // Each AlignmentSpan prepends its attribute to this value. One centered span gives the
      // opening tag <div align="center"  > with two trailing spaces.
      String customStyle = " ";
      boolean foundDiv = false;
      for (int styleIdx = 0; styleIdx < styles.length; styleIdx++) {
        if (styles[styleIdx] instanceof AlignmentSpan) {
          Layout.Alignment aligntmentEnum = ((AlignmentSpan) styles[styleIdx]).getAlignment();

          if (aligntmentEnum == Layout.Alignment.ALIGN_CENTER) {
            customStyle = "align=" + "\"center\" " + customStyle;
          } else if (aligntmentEnum == Layout.Alignment.ALIGN_OPPOSITE) {
            customStyle = "align=" + "\"right\" " + customStyle;
          } else {
            customStyle = "align=" + "\"left\" " + customStyle;
          }

          foundDiv = true;
        }
      }
      if (foundDiv) {
        out.append("<div ").append(customStyle).append(">");
      }

      withinDiv(out, text, i, next);
      if (foundDiv) {
        out.append("</div>");
      }
    }
  }

  private static void withinParagraph(StringBuilder out, Spanned text, int start, int end, int nl,
      boolean last) {
    for (int next, i = start; i < end; i = next) {
      // Splitting at every span boundary keeps the set of spans constant within each run. A span
      // that covers several runs is therefore written as a separate tag pair for each run; bold
      // over "ab" with underline on "b" gives "<b>a</b><b><u>b</u></b>".
      next = text.nextSpanTransition(i, end, Object.class);
      Object[] style = text.getSpans(i, next, Object.class);

      // handle stylized text
      Arrays.sort(style, new ComparatorImplementation());
      // After sorting, opening tags follow the priority order and the reverse loop below closes
      // them in mirrored order. A run with ListStartSpan, BulletSpan, a bold StyleSpan and an
      // UnderlineSpan opens "<ul><li><b><u>" and closes "</u></b></li>".
      for (int styleIndex = 0; styleIndex < style.length; styleIndex++) {

        if (style[styleIndex] instanceof StyleSpan) {
          int s = ((StyleSpan) style[styleIndex]).getStyle();

          // A bold-italic style writes both tags, bold first; the close loop writes italic first,
          // so the two nest correctly.
          if ((s & Typeface.BOLD) != 0) {
            out.append(BOLD);
          }

          if ((s & Typeface.ITALIC) != 0) {
            out.append(ITALIC);
          }
        }

        // ListStartSpan only opens the list; the matching close comes from a ListEndSpan in the
        // close loop.
        if (style[styleIndex] instanceof ListStartSpan) {
          out.append(UL_START);
        }
        if (style[styleIndex] instanceof BulletSpan) {
          out.append(LI_START);
        }
        if (style[styleIndex] instanceof UnderlineSpan) {
          out.append(UNDERLINE);
        }
      }

      withinStyle(out, text, i, next);

      // handle stylized text close
      for (int styleIndex = style.length - 1; styleIndex >= 0; styleIndex--) {

        if (style[styleIndex] instanceof UnderlineSpan) {
          out.append(CLOSE_UNDERLINE);
        }
        if (style[styleIndex] instanceof ListEndSpan) {
          out.append(UL_CLOSE);
        }
        if (style[styleIndex] instanceof BulletSpan) {
          out.append(LI_CLOSE);
        }

        if (style[styleIndex] instanceof StyleSpan) {
          int s = ((StyleSpan) style[styleIndex]).getStyle();

          if ((s & Typeface.ITALIC) != 0) {
            out.append(CLOSE_ITALIC);
          }

          if ((s & Typeface.BOLD) != 0) {
            out.append(CLOSE_BOLD);
          }
        }

      }

    }

    // The line's trailing newlines are written after all its runs; an empty line (start equal to
    // end) produces only these br tags.
    for (int i = 0; i < nl; i++) {
      out.append("<br/>");
    }
  }

  /**
   * Only the characters <, > and & are escaped; quotes and all other characters are copied
   * unchanged.
   */
  private static void withinStyle(StringBuilder out, Spanned text, int start, int end) {
    for (int i = start; i < end; i++) {
      char c = text.charAt(i);

      if (c == '<') {
        out.append("&lt;");
      } else if (c == '>') {
        out.append("&gt;");
      } else if (c == '&') {
        out.append("&amp;");
      } else if (c == ' ') {
        // a run of spaces becomes non-breaking spaces followed by one regular space
        while (i + 1 < end && text.charAt(i + 1) == ' ') {
          // Three spaces give two U+00A0 characters and then one plain space, while a single space
          // stays a plain space.
          out.append("\u00a0");
          i++;
        }

        out.append(' ');
      } else {
        out.append(c);
      }
    }
  }

  /**
   * Orders spans by descending priority: ListStartSpan 11, ListEndSpan 10, BulletSpan 9, StyleSpan
   * 8, and everything else 0. Arrays.sort on objects is stable, so spans of equal priority keep
   * the order getSpans returned.
   */
  private final static class ComparatorImplementation implements Comparator<Object> {
    private static int getValueForClass(Object object) {
      if (object instanceof ListStartSpan) {
        return 11;
      }

      if (object instanceof ListEndSpan) {
        return 10;
      }

      if (object instanceof BulletSpan) {
        return 9;
      }

      if (object instanceof StyleSpan) {
        return 8;
      }

      return 0;
    }

    public int compare(Object object1, Object object2) {
      int priority1 = getValueForClass(object1);
      int priority2 = getValueForClass(object2);

      // Subtracting in reverse puts higher values first; since the values lie between 0 and 11,
      // the subtraction cannot overflow.
      return priority2 - priority1;
    }
  }


}
