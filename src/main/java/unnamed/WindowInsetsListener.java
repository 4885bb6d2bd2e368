/*
 * Callback that receives a view and its insets and returns the insets to use.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

public interface WindowInsetsListener {
        @NonNull
        WindowInsetsWrapper onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsWrapper insets);
}
