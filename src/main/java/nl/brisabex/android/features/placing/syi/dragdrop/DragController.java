package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import nl.brisabex.android.datamodel.ImageData;

/**
 * The DragController is responsible for initiating all drag operations,
 * as well as moving any DragViews in response to user touch events while
 * dragging.
 */
public class DragController {
	private static final boolean PROFILE_DRAWING_DURING_DRAG = false;
	/**
	 * -1 means no target under the finger. A drag starts with the source's own id, so the source
	 * is treated as the current target.
	 */
	private int lastDropTargetUniqueId;
	private int dragSourceUniqueId;

	/** Whether we are in dragging mode */
	private boolean mDragging;

	/** Screen coords of the start of the whole drag operation */
	private float mMotionDownX;
	private float mMotionDownY;

	/** X/Y offset for the view that is being dragged */
	private float mTouchOffsetX;
	private float mTouchOffsetY;

	/** Drag view for the view that is being dragged */
	private DragView mDragView;

	/** Context used for the drag view and the window manager */
	private Context mContext;

	/** View that receives unhandled moves */
	private View mMoveTarget;

	/** Layer that provides the drag sources and drop targets */
	private DragLayer controlledLayer;

	/** Window token, needed by the window manager param to pop up views */
	private IBinder mWindowToken;

	private ImageData mDragMetaData;

	private DragDropListener dragDropListener;

	public DragController(Context context, DragLayer layer) {
		mContext = context;
		controlledLayer = layer;
	}

	/**
	 * Starts a drag.
	 * 
	 * @param v
	 *            The view that is being dragged
	 * @param source
	 *            An object representing where the drag originated
	 */
	public boolean startDrag(View v, DragSource source, ImageData dragMetaData) {

		// Check this action is allowed
		final boolean allowedAction = source.allowDrag();
		if (!allowedAction)
			return false;

		// Get a bitmap of the view
		Bitmap b = getViewBitmap(v);

		// A view that yields no drawing cache cannot be dragged, and nothing is started.
		if (b == null) {
			return false;
		}

		// Scratch array shared with drop lookups; its values are read at once.
		final int[] loc = mCoordinatesTemp;
		v.getLocationOnScreen(loc);

		int screenX = loc[0];
		int screenY = loc[1];

		// Offsets are relative to the view's top-left so the finger stays on the same spot of the
		// picture. A down at (300, 500) on a view at (250, 420) gives (50, 80).
		startDrag(b, screenX, screenY, 0, 0, b.getWidth(), b.getHeight(),
				source, dragMetaData);

		b.recycle();

		dragSourceUniqueId = source.getUniqueId();
		lastDropTargetUniqueId = dragSourceUniqueId;

		controlledLayer.setDeleteZoneVisibility(true);

		source.onDragStarted();

		if (dragDropListener != null) {
			dragDropListener.onDragStart(dragSourceUniqueId, dragMetaData);
		}

		return true;
	}

	/**
	 * Starts a drag.
	 * 
	 * @param b
	 *            The bitmap to display as the drag image.
	 * @param screenX
	 *            The x position on screen of the dragged view.
	 * @param screenY
	 *            The y position on screen of the dragged view.
	 * @param bmpOffsetX
	 *            The offset with respect to the bitmap of the anchor point.
	 * @param bmpOffsetY
	 *            The offset with respect to the bitmap of the anchor point.
	 * @param bmpWidth
	 *            The width of the dragged item.
	 * @param bmpHeight
	 *            The height of the dragged item.
	 * @param source
	 *            An object representing where the drag originated
	 */
	public void startDrag(Bitmap b, int screenX, int screenY,
			int bmpOffsetX, int bmpOffsetY, int bmpWidth, int bmpHeight,
			DragSource source, ImageData dragMetaData) {

		// Relies on the position stored at the last ACTION_DOWN.
		mTouchOffsetX = mMotionDownX - screenX;
		mTouchOffsetY = mMotionDownY - screenY;

		mDragging = true;

		mDragMetaData = dragMetaData;

		mDragView = new DragView(mContext, b, (int) mMotionDownX - screenX,
				(int) mMotionDownY - screenY, bmpOffsetX, bmpOffsetY,
				bmpWidth, bmpHeight);
		mDragView.show(mWindowToken, (int) mMotionDownX, (int) mMotionDownY);
	}

	private Rect mRectTemp = new Rect();
	private final int[] mCoordinatesTemp = new int[2];
	private DisplayMetrics mDisplayMetrics = new DisplayMetrics();

	/**
	 * Returns whether a drag is in progress, so key events can be consumed
	 * while dragging.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		// While a drag is active every key event is consumed, whatever the key.
		return mDragging;
	}

	private void recordScreenSize() {
		final WindowManager mWindowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
	}

	/**
	 * Detect the drop target beneath the user's ending drag event and report
	 * the drop to it.
	 * 
	 * @return true if a drop target was found
	 */
	private boolean drop(float x, float y) {
		final int[] coordinates = mCoordinatesTemp;

		// findDropTarget overwrites coordinates with the point relative to the target found.
		final DropTarget dropTarget = findDropTarget((int) x, (int) y,
				coordinates);

		boolean didDrop = false;
		if (dropTarget != null) {
			didDrop = true;

			final DragSource dragSource = controlledLayer
					.getDragSourceById(dragSourceUniqueId);

			if (dropTarget != null) {
				if (dropTarget.allowDrop()) {
					dropTarget.onDrop(dragSource, coordinates[0],
							coordinates[1], (int) mTouchOffsetX,
							(int) mTouchOffsetY, mDragView, mDragMetaData);
					// Drop targets are cast to View, so every DropTarget must be a View.
					dragSource.onDropCompleted((View) dropTarget, true);
				} else {
					dragSource.onDropCompleted((View) dropTarget, false);
				}
			}
		}

		// The listener hears every drop, with -1 when it landed outside all targets.
		if (dragDropListener != null) {
			dragDropListener.onDrop(dropTarget == null ? -1 : dropTarget
					.getUniqueId(), mDragMetaData);
		}

		return didDrop;
	}

	/**
	 * Finds the drop target beneath the user's current drag event and stores
	 * the position relative to that target in dropCoordinates.
	 *
	 * @return a DropTarget that is a view, or null if there is none
	 */
	private DropTarget findDropTarget(final int x, final int y,
			final int[] dropCoordinates) {
		final Rect r = mRectTemp;

		// The first target in the layer's order containing the point wins, so that order settles
		// overlaps.
		for (final DropTarget target : controlledLayer.getDropTargets()) {
			target.getHitRect(r);

			// Get the actual target position on screen, rather than the physcial one
			target.getLocationOnScreen(dropCoordinates);
			// getHitRect is in parent coordinates. Shifting by screen position minus left/top
			// moves it to screen coordinates, e.g. left 40 at screen x 100 shifts it by 60.
			r.offset(dropCoordinates[0] - target.getLeft(), dropCoordinates[1] - target.getTop());

			if (r.contains(x, y)) {
				dropCoordinates[0] = x - dropCoordinates[0];
				dropCoordinates[1] = y - dropCoordinates[1];

				return target;
			}
		}

		return null;
	}

	private void endDrag() {
		// Repeated calls only hide the delete zone again.
		if (mDragging) {
			mDragging = false;
		}

		if (mDragView != null) {
			mDragView.remove();
			mDragView = null;
		}
		controlledLayer.setDeleteZoneVisibility(false);
	}

	/**
	 * The listener is told before the state is cleared, so mDragMetaData still holds the dragged
	 * item.
	 */
	public void cancelDrag() {
		if (dragDropListener != null) {
			dragDropListener.onDragCancel(dragSourceUniqueId, mDragMetaData);
		}
		endDrag();
	}

	public void setWindowToken(IBinder token) {
		mWindowToken = token;
	}

	/**
	 * Sets the view that should handle move events.
	 */
	void setMoveTarget(View view) {
		mMoveTarget = view;
	}

	public boolean dispatchUnhandledMove(View focused, int direction) {
		return mMoveTarget != null
				&& mMoveTarget.dispatchUnhandledMove(focused, direction);
	}

	/**
	 * Clamp val to be &gt;= min and &lt; max.
	 */
	private static int clamp(int val, int min, int max) {
		if (val < min) {
			return min;
		} else if (val >= max) {
			return max - 1;
		} else {
			return val;
		}
	}

	/**
	 * On interception just move our dragging on our own
	 */
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		/**
		 * This is called before the touch event goes through the hierarchy of
		 * children. so we can handle it here safely.
		 */
		final int action = ev.getAction();

		// Screen size is read again on each down touch, so a display change between gestures is
		// picked up.
		if (action == MotionEvent.ACTION_DOWN)
			recordScreenSize();

		final int screenX = clamp((int) ev.getRawX(), 0,
				mDisplayMetrics.widthPixels);
		final int screenY = clamp((int) ev.getRawY(), 0,
				mDisplayMetrics.heightPixels);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			/**
			 * Remember location of down touch
			 */
			mMotionDownX = screenX;
			mMotionDownY = screenY;
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
			if (mDragging) {
				cancelDrag();
			}
			endDrag();

			break;
		case MotionEvent.ACTION_UP:

			// A drop onto no target counts as a cancel. endDrag runs in both cases.
			if (mDragging && !drop((float) screenX, (float) screenY)) {
				cancelDrag();
			}
			endDrag();

			break;

		}

		// Reports whether a drag is active, so the gesture can be taken over from then on.
		return mDragging;
	}

	/**
	 * On touch only do things if dragging
	 */
	public boolean onTouchEvent(MotionEvent ev) {

		if (!mDragging) {
			return false;
		}

		// FROM HERE ON EVERYTHING DRAGGING!!

		final int action = ev.getAction();

		final int screenX = clamp((int) ev.getRawX(), 0,
				mDisplayMetrics.widthPixels);
		final int screenY = clamp((int) ev.getRawY(), 0,
				mDisplayMetrics.heightPixels);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			/**
			 * Remember location of down touch
			 */
			mMotionDownX = screenX;
			mMotionDownY = screenY;
			break;
		case MotionEvent.ACTION_MOVE:

			// The drag view follows the raw position, while the target lookup uses the clamped
			// one.
			mDragView.move((int) ev.getRawX(), (int) ev.getRawY());

			final int[] coordinates = mCoordinatesTemp;

			// Drop on someone?
			final DropTarget dropTarget = findDropTarget(screenX, screenY,
					coordinates);

			final DragSource source = controlledLayer
					.getDragSourceById(dragSourceUniqueId);

			if (dropTarget != null) {

				// Staying on the same target only sends onDragOver. A change sends exit to the old
				// target first, then enter to the new one.
				if (lastDropTargetUniqueId == dropTarget.getUniqueId()) {
					dropTarget.onDragOver(source, coordinates[0],
							coordinates[1], (int) mTouchOffsetX,
							(int) mTouchOffsetY, mDragView, mDragMetaData);
				} else {
					if (lastDropTargetUniqueId != -1) {
						final DropTarget lastTarget = controlledLayer
								.getDropTargetById(lastDropTargetUniqueId);
						lastTarget.onDragExit(source, coordinates[0],
								coordinates[1], (int) mTouchOffsetX,
								(int) mTouchOffsetY, mDragView, mDragMetaData);

						// The listener hears enter and exit only for targets that accept drops.
						if (dragDropListener != null && lastTarget.allowDrop()) {
							dragDropListener.onDropTargetExit(
									dragSourceUniqueId,
									lastTarget.getUniqueId(), mDragMetaData);
						}
					}

					dropTarget.onDragEnter(source, coordinates[0],
							coordinates[1], (int) mTouchOffsetX,
							(int) mTouchOffsetY, mDragView, mDragMetaData);

					if (dragDropListener != null && dropTarget.allowDrop()) {
						dragDropListener.onDropTargetEnter(dragSourceUniqueId,
								dropTarget.getUniqueId(), mDragMetaData);
					}
				}

			} else {
				if (lastDropTargetUniqueId != -1) {
					final DropTarget lastTarget = controlledLayer
							.getDropTargetById(lastDropTargetUniqueId);
					lastTarget.onDragExit(source, coordinates[0],
							coordinates[1], (int) mTouchOffsetX,
							(int) mTouchOffsetY, mDragView, mDragMetaData);

					if (dragDropListener != null && lastTarget.allowDrop()) {
						dragDropListener.onDropTargetExit(dragSourceUniqueId,
								lastTarget.getUniqueId(), mDragMetaData);
					}
				}
			}

			// Remembered for the next move; -1 means over no target.
			lastDropTargetUniqueId = dropTarget == null ? -1 : dropTarget
					.getUniqueId();

			break;
		case MotionEvent.ACTION_CANCEL:
			cancelDrag();

			break;
		case MotionEvent.ACTION_UP:

			if (mDragging && !drop((float) screenX, (float) screenY)) {
				cancelDrag();
			}
			endDrag();

			break;

		}

		return true;
	}

	/**
	 * Copies the view's drawing cache, rendered on a transparent background, then restores the
	 * cache flag and color.
	 */
	private Bitmap getViewBitmap(View v) {
		v.clearFocus();
		v.setPressed(false);

		boolean willNotCache = v.willNotCacheDrawing();
		v.setWillNotCacheDrawing(false);

		// Store current color and reset after
		int color = v.getDrawingCacheBackgroundColor();
		// 0 is a transparent background. A cache built with another color is dropped so it gets
		// rebuilt.
		v.setDrawingCacheBackgroundColor(0);

		if (color != 0) {
			v.destroyDrawingCache();
		}

		v.buildDrawingCache();
		Bitmap cacheBitmap = v.getDrawingCache();
		if (cacheBitmap == null) {
			v.setWillNotCacheDrawing(willNotCache);
			v.setDrawingCacheBackgroundColor(color);
			return null;
		}

		// Save final image
		Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

		// The copy must exist before this call, because destroying the cache releases cacheBitmap.
		v.destroyDrawingCache();
		v.setWillNotCacheDrawing(willNotCache);
		v.setDrawingCacheBackgroundColor(color);

		return bitmap;
	}

	public void setDragDropListener(DragDropListener dragDropListener) {
		this.dragDropListener = dragDropListener;
	}
}
