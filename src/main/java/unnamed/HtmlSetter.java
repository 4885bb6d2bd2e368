package unnamed;

import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Shows HTML markup as the text of a view; {@link HtmlTextSetter} is the implementation.
 */
public interface HtmlSetter {
    void setHtmlText(@Nullable TextView textView, @Nullable String html);
}
