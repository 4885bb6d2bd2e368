package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import nl.brisabex.android.R;

/**
 * Root layout of the drag-and-drop screen. It hands key and touch events to the drag controller,
 * and it finds drop targets in the delete zone and in the visible cells of the photo grid.
 */
public class DragLayer extends FrameLayout {

	private DragController dragController; //handles the drag logic
	private GridView photoGrid; //photo gallery drop targets
	private DeleteZone deleteZone; //the view representing the delete drop target

	public DragLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns the deletezone of this view
	 * @return The deletezone, or null if this view doesn't contain a deletezone
	 */
	private DeleteZone getDeleteZone() {
		// The view is looked up on first use and then cached. A null result is not cached, so the
		// lookup runs again on the next call.
		if (deleteZone == null) {
			deleteZone = (DeleteZone) findViewById(R.id.deleteArea);
		}
		return deleteZone;
	}

	/**
	 * Returns the photo gallery of this view
	 * @return The photo gallery, or null if this view doesn't contain a photo gallery
	 */
	private GridView getPhotoGrid() {
		if (photoGrid == null) {
			photoGrid = (GridView) findViewById(R.id.photoGrid);
		}
		return photoGrid;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The drag controller sees each key event first. Normal dispatch runs only when the
		// controller does not consume it.
		return dragController.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchUnhandledMove(View focused, int direction) {
		return dragController.dispatchUnhandledMove(focused, direction);
	}

	/**
	 * Returns the {@link DragSource} shown at the given position of the photo grid.
	 * @return The {@link DragSource} at that position, or null if it isn't a visible child
	 */
	public DragSource getDragSourceById(int viewId) {
		if (viewId < 0) {
			return null;
		}
		
		// Ids are adapter positions, but getChildAt only indexes visible children. With position 7
		// and first visible position 4, the child is at index 3.
		int childPosition = viewId - getPhotoGrid().getFirstVisiblePosition();
		if (childPosition < 0 || childPosition >= getPhotoGrid().getChildCount()) {
			return null;
		}
		
		return (DragSource) getPhotoGrid().getChildAt(childPosition);
	}

	/**
	 * Returns the {@link DropTarget} with the given id
	 * @return The {@link DropTarget} with that id, or null if there's no such visible {@link DropTarget}
	 */
	public DropTarget getDropTargetById(int viewId) {
		if (viewId < 0) {
			return null;
		}
		else if (viewId == DeleteZone.UNIQUE_ID) {
			return getDeleteZone();
		}

		int childPosition = viewId - getPhotoGrid().getFirstVisiblePosition();
		if (childPosition < 0 || childPosition >= getPhotoGrid().getChildCount()) {
			return null;
		}
	
		return (DropTarget) getPhotoGrid().getChildAt(childPosition);
	}

	/**
	 * Gets a list with all the {@link DropTarget} for this view
	 * @return The {@link DropTarget} for this view or an empty list if there are no droptargets in this layout 
	 */
	public ArrayList<DropTarget> getDropTargets() {
		// The delete zone comes first, then the grid children in visible order. Children that are
		// not DropTargets are skipped.
		ArrayList<DropTarget> result = new ArrayList<DropTarget>();

		if (getDeleteZone() != null) {
			result.add(getDeleteZone());
		}
		if (getPhotoGrid() != null) {
			for (int i = 0; i < getPhotoGrid().getChildCount(); i++) {
				if (getPhotoGrid().getChildAt(i) instanceof DropTarget) {
					result.add((DropTarget) getPhotoGrid().getChildAt(i));
				}
			}
		}

		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// All touch handling goes through the drag controller, so setDragController must be called
		// before any touch or key event reaches this layout.
		return dragController.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return dragController.onTouchEvent(event);
	}

	/**
	 * Shows or hides the deletezone
	 * @param visible True if the deletezone should be visible, false if it should be hidden
	 */
	public void setDeleteZoneVisibility(boolean visible) {
		RelativeLayout deleteZone = getDeleteZone();
		if (deleteZone != null) {
			// INVISIBLE keeps the zone's space in the layout, so hiding it does not shift the
			// other views.
			deleteZone.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void setDragController(DragController dragController) {
		this.dragController = dragController;
	}
}
