/*
 * Accessor pair for an Icon: setIcon takes null, but getIcon is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IconHolder {
    @NonNull
    Icon getIcon();

    void setIcon(@Nullable Icon icon);
}
