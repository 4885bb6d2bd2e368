/*
 * Maps an int value to the view state of a navigation row.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.designsystem.view.HzNavigationRow;

public interface NavigationRowMapper {
    @NotNull
    HzNavigationRow.ViewState map(int value);
}
