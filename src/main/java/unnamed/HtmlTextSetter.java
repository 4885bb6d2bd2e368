/*
 * Sets a TextView's text from an HTML string parsed with HtmlCompat in legacy mode, and does
 * nothing when either the view or the string is null.
 */
package unnamed;

import android.widget.TextView;
import androidx.core.text.HtmlCompat;
import androidx.annotation.Nullable;

public final class HtmlTextSetter implements HtmlSetter {
    @Override
    public void setHtmlText(@Nullable TextView textView, @Nullable String html) {
        if (textView == null || html == null) {
            return;
        }
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
