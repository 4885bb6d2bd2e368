package nl.brisabex.android.features.placing.syi.dragdrop;

import android.view.View;

/**
 * Implemented by grid cells that can be picked up. getUniqueId gives the grid position that
 * DragLayer uses to find the source again.
 */
public interface DragSource {
	
	/**
	 * Checks if this dragsource allows or denies dragging 
	 * @return Returns true if this dragsource allows dragging, and false if dragging is currently not allowed
	 */
	public abstract boolean allowDrag();
	
	/**
	 * Gets the unique ID of this {@link DragSource}
	 * @return The id
	 */
	public abstract int getUniqueId();

	/**
	 * Called when a drag of this source starts
	 */
	public abstract void onDragStarted();
	
	/**
	 * Notifies the drag source that the drop has completed.
	 * @param target	The view on which the item was dropped
	 * @param success	True if the drag was successful, false if not
	 */
	public abstract void onDropCompleted(View target, boolean success);
}
