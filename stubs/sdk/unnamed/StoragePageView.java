package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the storage
 * check's page while it checks the space again, a progress spinner.
 */
public class StoragePageView extends FrameLayout {

    public StoragePageView(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
