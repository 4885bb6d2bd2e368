/*
 * Declares one method that maps a c value and an index to a long.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.foundation.text.selection.c;

public interface SelectionBoundaryProvider {
    long getBoundary_fzxv0v0(@NonNull c difference, int index);
}
