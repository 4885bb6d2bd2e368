package nl.brisabex.android.features.placing.syi.dragdrop;

import android.graphics.Rect;

/**
 * Anything an item can be dropped on. The coordinates passed to the drag callbacks come from the
 * drag controller.
 */
public interface DropTarget {
	
	/**
	 * Checks if this droptarget currently accepts drops
	 * @return True if dropping is allowed, false if not
	 */
	public abstract boolean allowDrop();
	
	/**
	 * These signatures match android.view.View's own, so a View subclass such as PhotoFrame
	 * satisfies them without writing them.
	 */
	public abstract void getHitRect(Rect outRect);
	
	/**
	 * Sets the absolute coordinates in 'outLocation' array
	 * @param outLocation	The array that gets filled with the absolute coordinates of this view
	 */
	public abstract void getLocationOnScreen(int[] outLocation);
	
	public abstract int getLeft();
	
	public abstract int getTop();
	
	/**
	 * Gets the unique ID of this {@link DropTarget}
	 * @return The id
	 */
	public abstract int getUniqueId();
	
	public abstract void onDragEnter(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);
	
	public abstract void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);
	
	/**
	 * Handles an item being dragged out of this {@link DropTarget}.
	 * @param source	The dragsource of the dragged item
	 * @param dragView	The draggable view that was being dragged
	 * @param dragInfo	Data associated with the object being dragged
	 */
	public abstract void onDragExit(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);
	
	public abstract void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);
}
