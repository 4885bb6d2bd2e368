/*
 * Callbacks for a selection drag: start and drag take a position plus a selection mode, the extend
 * variants take only a position.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SelectionDragHandler {
    
    boolean onDrag_3MmeM6k(long position, @NonNull androidx.compose.foundation.text.selection.e selectionMode);
    
    boolean onExtendDrag_k_4lQ0M(long position);
    
    boolean onStart_3MmeM6k(long position, @NonNull androidx.compose.foundation.text.selection.e selectionMode);
    
    boolean onExtend_k_4lQ0M(long position);
    
    void onDragDone();
}
