/*
 * A drop target layout that turns its remove text and trash icon red while a drag hovers over it,
 * and back to normal when the drag leaves or drops. It accepts every drop and reports a fixed id
 * to the drag controller.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nl.brisabex.android.R;

public class DeleteZone extends RelativeLayout implements DropTarget {
	/**
	 * Returned by getUniqueId for every instance; the controller compares this id to track which
	 * target a drag is over.
	 */
	public static int UNIQUE_ID = 1001;
	private int uniqueId;

	public DeleteZone(Context context) {
		super(context);
	}

	public DeleteZone(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DeleteZone(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean allowDrop() {
		return true;
	}

	/**
	 * Nothing to do per move; the highlight is set once on enter.
	 */
	@Override
	public void onDragOver(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {

	}

	@Override
	public void onDragEnter(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
		setActive(true);
	}

	@Override
	public void onDragExit(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
		setActive(false);
	}

	@Override
	public void onDrop(DragSource source, int x, int y, int xOffset,
			int yOffset, DragView dragView, Object dragInfo) {
		setActive(false);
	}

	@Override
	public int getUniqueId() {
		return UNIQUE_ID;

	}

	/**
	 * Child views are looked up by id, so a missing or differently typed child is just skipped.
	 */
	private void setActive(boolean active) {
		final View removeText = findViewById(R.id.removeText);
		if (removeText != null && removeText instanceof TextView) {
			((TextView)removeText).setTextColor(getResources().getColor(active ? R.color.error : R.color.action));
		}
		final View removeIcon = findViewById(R.id.removeIcon);
		if (removeIcon != null && removeIcon instanceof ImageView) {
			((ImageView)removeIcon).setImageResource(active ? R.drawable.vip_actionbar_trash_red_icon : R.drawable.vip_actionbar_trash_icon);
		}

	}

}
