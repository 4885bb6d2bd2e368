package unnamed;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

/**
 * For use within the library group only, not by apps.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListPopup {

    void show();

    void dismiss();

    boolean isShowing();

    /**
     * @return the {@link ListView} shown by this popup.
     */
    ListView getListView();

}
