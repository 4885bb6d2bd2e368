/*
 * Turns an AppCompatEditText into a rich text editor that stores bold, italic, underline and
 * bullet formatting as spans on its text, driven by optional CheckBoxes the caller wires in.
 * Clicking a wired box applies or removes its style on the current selection through toggleStyle.
 * Each cursor move runs onSelectionChanged, which sets the bold, italic and underline boxes from
 * the spans found there. A text watcher records where each edit starts and, once the edit is done,
 * reapplies those boxes' states to the new text so typing follows the toggles. HTML comes in
 * through Html.fromHtml with MpTagHandler, after which plain underlines become MpUnderlineSpan,
 * the only underline type the toggle and selection code look for.
 */
package nl.brisabex.android.ui.richtexteditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

public class MpRichEditText extends AppCompatEditText {
    /**
     * Internal codes picked in toggleStyle's switch; they are separate from the Typeface style
     * values that StyleSpan stores.
     */
    private static final int STYLE_BOLD = 0;
    private static final int STYLE_ITALIC = 1;
    private static final int STYLE_UNDERLINE = 2;
    private static final int STYLE_BULLET = 3;

    /**
     * Each box stays null until its setter runs. onSelectionChanged and the watcher test the bold,
     * italic and underline boxes for null before use; bulletToggle is read only by its own click
     * listener.
     */
    private CheckBox boldToggle = null;
    private CheckBox italicsToggle = null;
    private CheckBox underlineToggle = null;
    private CheckBox bulletToggle = null;

    /*
    * Constructors
    */
    public MpRichEditText(Context context) {
        // Every constructor ends in initialize, so the text watcher is attached whichever
        // inflation path creates the view.
        super(context);
        initialize();
    }

    public MpRichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MpRichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /*
    * Public Methods
    */
    public Spanned getSpannedText() {
        return this.getText();
    }

    public String getStringText() {
        return this.getText().toString();
    }

    public String getTextHtml() {
        return MpHtml.toHtml(this.getText());
    }

    public void setBoldToggleButton(CheckBox checkBox) {
        boldToggle = checkBox;
        // On click the box has already flipped, so isChecked gives the wanted state; with an empty
        // selection toggleStyle does nothing and the new state takes effect on the next typed text
        // through the watcher.
        boldToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleStyle(STYLE_BOLD, boldToggle.isChecked(),
                        getSelectionStart(), getSelectionEnd());
            }
        });
    }

    public void setBulletToggleButton(CheckBox checkBox) {
        bulletToggle = checkBox;
        bulletToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleStyle(STYLE_BULLET, bulletToggle.isChecked(),
                        getSelectionStart(), getSelectionEnd());
            }
        });
    }

    public void setClearButton(View button) {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the text with an empty string also drops every span, so no formatting
                // survives the clear.
                setText("");
            }
        });
    }

    public void setItalicsToggleButton(CheckBox checkBox) {
        italicsToggle = checkBox;
        italicsToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleStyle(STYLE_ITALIC, italicsToggle.isChecked(),
                        getSelectionStart(), getSelectionEnd());
            }
        });
    }

    public void setSpannedText(Spanned spanText) {
        this.setText(spanText);
    }

    public void setStringText(String text) {
        this.setText(text);
    }

    public void setTextHtml(String text) {
        // The tag handler turns list items into BulletSpans. replaceSpans must run after setText
        // because it works on the editable the view now holds, converting the underlines that
        // Html.fromHtml made from u tags.
        this.setText(Html.fromHtml(text, null, new MpTagHandler()));
        replaceSpans();
    }

    public void setUnderlineToggleButton(CheckBox checkBox) {
        underlineToggle = checkBox;
        underlineToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleStyle(STYLE_UNDERLINE, underlineToggle.isChecked(),
                        getSelectionStart(), getSelectionEnd());
            }
        });
    }

    /*
    * Private Methods
    */
    private void initialize() {
        // A single watcher per view; its fields carry state from onTextChanged to afterTextChanged
        // for each edit.
        addTextChangedListener(new DWTextWatcher());
    }

    /**
     * Only StyleSpans whose style equals the given one exactly are touched, so a BOLD_ITALIC span
     * is left alone by both bold and italic. Applying merges: each matching span overlapping
     * [start, end) is removed and its bounds widen the range, then one span covers the union, e.g.
     * bold 2–5 and 8–12 with a request for 4–9 become one bold span 2–12.
     */
    private static void processStyleSpan(boolean apply, int start, int end,
                                         Spannable text, int style) {
        StyleSpan styleSpans[] = text.getSpans(start, end, StyleSpan.class);
        if (apply == true) {
            // Add a new style span, and extend it to overlapping blocks
            for (StyleSpan thisSpan : styleSpans) {
                if (thisSpan.getStyle() == style) {
                    int thisStart = text.getSpanStart(thisSpan);
                    int thisEnd = text.getSpanEnd(thisSpan);
                    if (thisStart < start) {
                        start = thisStart;
                    }
                    if (thisEnd > end) {
                        end = thisEnd;
                    }
                    text.removeSpan(thisSpan);
                }
            }
            // EXCLUSIVE_INCLUSIVE lets text typed at the span's end grow it, while text typed
            // before its start stays outside.
            text.setSpan(new StyleSpan(style), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // Remove this style span from the block
            for (StyleSpan thisSpan : styleSpans) {
                if (thisSpan.getStyle() == style) {
                    int thisStart = text.getSpanStart(thisSpan);
                    int thisEnd = text.getSpanEnd(thisSpan);
                    // The whole span is removed first, then any part lying outside [start, end) is
                    // put back, e.g. removing bold 4–9 from bold 2–12 leaves bold 2–4 and 9–12.
                    // The >= 0 tests skip bounds of -1, which Spanned returns for a span not
                    // attached to the text.
                    text.removeSpan(thisSpan);
                    if ((thisStart >= 0) && (thisStart < start)) {
                        text.setSpan(new StyleSpan(style), thisStart, start,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    if ((thisEnd >= 0) && (thisEnd > end)) {
                        text.setSpan(new StyleSpan(style), end, thisEnd,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
    }

    /**
     * Each UnderlineSpan that is not already an MpUnderlineSpan is swapped for one with the same
     * start, end and flags, so the toggle and selection code, which query only MpUnderlineSpan,
     * can see it.
     */
    private void replaceSpans() {
        Editable text = getEditableText();
        int length = text.length();
        // Change all underline spans to our custom ones
        UnderlineSpan[] uSpans = text.getSpans(0, length, UnderlineSpan.class);
        for (UnderlineSpan span : uSpans) {
            if (!(span instanceof MpUnderlineSpan)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                int flag = text.getSpanFlags(span);
                text.removeSpan(span);
                text.setSpan(new MpUnderlineSpan(), start, end, flag);
            }
        }
    }

    /**
     * A selection can run backwards when the anchor sits after the cursor, so the bounds are
     * swapped to give start <= end. An empty range changes nothing.
     */
    private void toggleStyle(int style, boolean enabled, int start, int end) {
        if (start > end) {
            int temp = start;
            start = end;
            end = temp;
        }
        if (start < end) {
            Spannable text = getText();
            switch (style) {
                case STYLE_BOLD:
                    processStyleSpan(enabled, start, end, text, Typeface.BOLD);
                    break;
                case STYLE_ITALIC:
                    processStyleSpan(enabled, start, end, text, Typeface.ITALIC);
                    break;
                case STYLE_UNDERLINE:
                    // NOTE: MpUnderlineSpan is set with Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    MpUnderlineSpan[] uSpans = text.getSpans(start, end, MpUnderlineSpan.class);
                    if (enabled == true) {
                        // Add a new underline span, and extend it to overlapping blocks
                        for (MpUnderlineSpan uSpan : uSpans) {
                            int thisStart = text.getSpanStart(uSpan);
                            int thisEnd = text.getSpanEnd(uSpan);
                            if (thisStart < start) {
                                start = thisStart;
                            }
                            if (thisEnd > end) {
                                end = thisEnd;
                            }
                            text.removeSpan(uSpan);
                        }
                        text.setSpan(new MpUnderlineSpan(), start, end,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        // Remove this underline span
                        for (MpUnderlineSpan uSpan : uSpans) {
                            int thisStart = text.getSpanStart(uSpan);
                            int thisEnd = text.getSpanEnd(uSpan);
                            text.removeSpan(uSpan);
                            if ((thisStart >= 0) && (thisStart < start)) {
                                text.setSpan(new MpUnderlineSpan(), thisStart, start,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            if ((thisEnd >= 0) && (thisEnd > end)) {
                                text.setSpan(new MpUnderlineSpan(), end, thisEnd,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                    break;
                case STYLE_BULLET:
                    // Bullets ignore the enabled flag and work by presence: if any BulletSpan
                    // overlaps the range, every overlapping one is removed whole, even the parts
                    // outside the range; only when none is found does one new bullet cover the
                    // range.
                    BulletSpan bSpans[] = text.getSpans(start, end, BulletSpan.class);
                    boolean done = false;
                    for (BulletSpan bSpan : bSpans) {
                        done = true;
                        text.removeSpan(bSpan);
                    }
                    if (done == false) {
                        // No bullet in the block yet, so bullet the whole block
                        text.setSpan(new BulletSpan(), start, end,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        boolean bold = false;
        boolean italics = false;
        boolean underline = false;
        // With a caret, the spans on the character just before it are read, since an
        // EXCLUSIVE_INCLUSIVE span ending there is the one typed text would extend. A caret at 0
        // falls to the range branch and queries 0..0.
        if ((start > 0) && (start == end)) {
            CharacterStyle[] spans = getText().getSpans(start - 1, start, CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] instanceof StyleSpan) {
                    if (((StyleSpan) spans[i]).getStyle() == Typeface.BOLD) {
                        bold = true;
                    } else if (((StyleSpan) spans[i]).getStyle() == Typeface.ITALIC) {
                        italics = true;
                    } else if (((StyleSpan) spans[i]).getStyle() == Typeface.BOLD_ITALIC) {
                        bold = true;
                        italics = true;
                    }
                } else if (spans[i] instanceof MpUnderlineSpan) {
                    underline = true;
                }
            }
        } else {
            // For a range a style counts only if one span covers the whole selection, e.g. bold
            // 2–5 and 5–9 with selection 3–8 leave the bold box unchecked, since neither span
            // spans 3–8.
            CharacterStyle[] spans = getText().getSpans(start, end, CharacterStyle.class);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] instanceof StyleSpan) {
                    if (((StyleSpan) spans[i]).getStyle() == Typeface.BOLD) {
                        if ((getText().getSpanStart(spans[i]) <= start)
                                && (getText().getSpanEnd(spans[i]) >= end)) {
                            bold = true;
                        }
                    } else if (((StyleSpan) spans[i]).getStyle() == Typeface.ITALIC) {
                        if ((getText().getSpanStart(spans[i]) <= start)
                                && (getText().getSpanEnd(spans[i]) >= end)) {
                            italics = true;
                        }
                    } else if (((StyleSpan) spans[i]).getStyle() == Typeface.BOLD_ITALIC) {
                        if ((getText().getSpanStart(spans[i]) <= start)
                                && (getText().getSpanEnd(spans[i]) >= end)) {
                            bold = true;
                            italics = true;
                        }
                    }
                } else if (spans[i] instanceof MpUnderlineSpan) {
                    if ((getText().getSpanStart(spans[i]) <= start)
                            && (getText().getSpanEnd(spans[i]) >= end)) {
                        underline = true;
                    }
                }
            }
        }

        // Only wired boxes are updated. setChecked does not fire the click listeners, so syncing
        // the boxes does not restyle the text.
        if (boldToggle != null) {
            boldToggle.setChecked(bold);
        }
        if (italicsToggle != null) {
            italicsToggle.setChecked(italics);
        }
        if (underlineToggle != null) {
            underlineToggle.setChecked(underline);
        }
    }

    /*
    * Private Classes
    */
    private class DWTextWatcher implements TextWatcher {
        /**
         * editStart holds where the latest change began, set in onTextChanged, which runs before
         * afterTextChanged for the same edit.
         */
        private int editStart;
        private int editCount;

        @Override
        public void afterTextChanged(Editable s) {
            // A negative selection start is treated as 0, and caret 0 skips all restyling. The
            // range runs from the edit start to the caret: typing one character at 10 gives start
            // 10 and caret 11, so 10–11 takes each box's state. After a deletion the caret usually
            // equals the edit start, giving an empty range that toggleStyle ignores.
            int position = Selection.getSelectionStart(getText());
            if (position < 0) {
                position = 0;
            }
            int start = editStart;
            if (position > 0) {
                // Extend styles to new text
                if (boldToggle != null) {
                    toggleStyle(STYLE_BOLD, boldToggle.isChecked(), start, position);
                }
                if (italicsToggle != null) {
                    toggleStyle(STYLE_ITALIC, italicsToggle.isChecked(), start, position);
                }
                if (underlineToggle != null) {
                    toggleStyle(STYLE_UNDERLINE, underlineToggle.isChecked(), start, position);
                }

                // Remove all plain underline spans
                UnderlineSpan[] uSpans = s.getSpans(0, s.length() - 1, UnderlineSpan.class);
                for (UnderlineSpan uSpan : uSpans) {
                    if (uSpan instanceof UnderlineSpan) {
                        if (!(uSpan instanceof MpUnderlineSpan)) {
                            s.removeSpan(uSpan);
                        }
                    }
                }

                // Cancel out new bullets if not in a bullet line
                BulletSpan[] bSpans = s.getSpans(start, position, BulletSpan.class);
                for (BulletSpan bSpan : bSpans) {
                    BulletSpan[] spans = s.getSpans(start - 1, position - 1, BulletSpan.class);
                    if (spans.length == 0) {
                        s.removeSpan(bSpan);
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            editStart = start;
            editCount = count;
        }
    }
}
