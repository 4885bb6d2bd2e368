package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The picture that follows the finger while a photo is dragged: the dragged part of the bitmap,
 * shown in its own window above the screen. The registration point is where the finger holds it.
 */
public class DragView extends View {

	private final Bitmap bitmap;
	private final int registrationX;
	private final int registrationY;
	private final WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;

	public DragView(Context context, Bitmap source, int registrationX, int registrationY,
			int left, int top, int width, int height) {
		super(context);
		this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		this.bitmap = Bitmap.createBitmap(source, left, top, width, height);
		this.registrationX = registrationX;
		this.registrationY = registrationY;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0f, 0f, null);
	}

	/**
	 * Shows the view in the window of the given token, with the registration point under the touch.
	 */
	public void show(IBinder windowToken, int touchX, int touchY) {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				touchX - registrationX, touchY - registrationY,
				WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.LEFT | Gravity.TOP;
		params.token = windowToken;
		layoutParams = params;
		windowManager.addView(this, params);
	}

	/**
	 * Moves the view so that the registration point stays under the touch.
	 */
	public void move(int touchX, int touchY) {
		layoutParams.x = touchX - registrationX;
		layoutParams.y = touchY - registrationY;
		windowManager.updateViewLayout(this, layoutParams);
	}

	public void remove() {
		windowManager.removeView(this);
	}
}
