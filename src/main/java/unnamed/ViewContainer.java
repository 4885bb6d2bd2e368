package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.ui.ext.FindById;
import android.view.View;

/**
 * A FindById that also accepts child views being added or removed.
 */
public interface ViewContainer extends FindById {
    void add(@NonNull View view);

    void remove(@NonNull View view);
}
