/*
 * A grid cell image view that is both a drag source and a drop target, and can be used as either
 * only while it shows a drawable. Its unique id is the frame index, which is the adapter position,
 * and DragLayer maps it back to a child by subtracting the grid's first visible position.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoFrame extends AppCompatImageView implements DragSource, DropTarget {

	private int frameIndex;

	public PhotoFrame(Context context, int frameIndex) {
		super(context);
		setFrameIndex(frameIndex);
	}

	@Override
	public boolean allowDrag() {
		// A frame with no drawable is empty, so it can be neither dragged nor dropped on.
		return (getDrawable() != null);
	}

	@Override
	public boolean allowDrop() {
		return (getDrawable() != null);
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	@Override
	public int getUniqueId() {
		return getFrameIndex();
	}

	public boolean isEmpty() {
		return (getDrawable() == null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the width is used and the height spec is ignored, so the cell is always square: a
		// 120 px width gives 120 by 120.
		int size = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(size, size);
	}

	@Override
	public boolean performClick() {
		// Returning false without calling super means an empty frame fires no click listener.
		if(!isEmpty()) {
			return super.performClick();
		}

		return false;
	}

	@Override
	public boolean performLongClick() {
		if(!isEmpty()) {
			return super.performLongClick();
		}

		return false;
	}

	public void setFrameIndex(int frameIndex) {
		this.frameIndex = frameIndex;
	}

	@Override
	public void onDragEnter(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {	
	}

	@Override
	public void onDragExit(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
	}

	@Override
	public void onDragStarted() {
	}

	@Override
	public void onDragOver(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {
	}

	@Override
	public void onDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo) {		
	}

	@Override
	public void onDropCompleted(View target, boolean success) {
	}
}
