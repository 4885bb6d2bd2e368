/*
 * Callbacks the drag controller sends as a dragged image starts, enters or leaves a target, drops
 * or is cancelled.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import nl.brisabex.android.datamodel.ImageData;

public interface DragDropListener {
    void onDragStart(int sourceTargetId, ImageData dragMetaData);

    void onDropTargetEnter(int sourceTargetId, int dropTargetId,
                           ImageData dragMetaData);

    void onDropTargetExit(int sourceTargetId, int dropTargetId,
                          ImageData dragMetaData);

    /**
     * dropTargetId is -1 when no target lay under the release point.
     */
    void onDrop(int dropTargetId, ImageData dragMetaData);

    void onDragCancel(int sourceTargetId, ImageData dragMetaData);
}
