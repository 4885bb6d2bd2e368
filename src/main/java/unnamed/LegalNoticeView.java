/*
 * Single-method contract: implementers receive a TextView and set up its legal notice.
 */
package unnamed;

import android.widget.TextView;
import org.jetbrains.annotations.NotNull;

public interface LegalNoticeView {

    void setupLegalNotice(@NotNull final android.widget.TextView textView);
}
