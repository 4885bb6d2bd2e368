/*
 * Wraps an activity's window callback so that each touch and key event is counted before it is
 * passed on unchanged to the wrapped callback, whose result is returned. Counts live in one static
 * EventCounters shared by all instances and guarded by the class lock; drainCounters hands the
 * current batch to the sender and starts a new one. Touch and key state that links events across
 * calls is held per instance. recordEvent adds named custom counts to the same batch, and every
 * other callback method only forwards.
 */
package com.obmelin.sdk;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.RequiresApi;

public class InputTrackingCallback implements Window.Callback
{
	/**
	 * Replaced rather than cleared on each drain, so every access goes through the class lock to
	 * see the current object.
	 */
	private static EventCounters counters = new EventCounters();

	/**
	 * Touch state spans several events: it is set on down and move and cleared on up; a down also
	 * clears the moved flag.
	 */
	private boolean touchActive = false;
	private boolean touchMoved = false;
	private boolean upInProgress = false;
	/**
	 * Set by a key down and cleared by the next key up, which then counts one keyPress.
	 */
	private boolean keyActive = false;

	/**
	 * The window's original callback; every event is forwarded to it.
	 */
	private Window.Callback delegate;

	public static synchronized int getTotalEvents()
	{
		return counters.getTotal();
	}

	@SuppressLint("NewApi")
	@Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    public static synchronized void recordEvent(String type) {
	    Integer i = counters.customCounts.get(type);
	    // The first occurrence stores 1 and later ones add 1; for example, three
	    // recordEvent("scan") calls leave scan at 3.
	    if (i == null) i = 1;
	    else i = i + 1;
	    counters.customCounts.put(type, i);
    }

	@Override
	public boolean onSearchRequested() {
		return this.delegate.onSearchRequested();
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		return this.delegate.onWindowStartingActionMode(callback, type);
	}

    public InputTrackingCallback(Window.Callback delegate)
	{
		this.delegate = delegate;
	}

	public static synchronized EventCounters drainCounters()
	{
		// Returning the old object and replacing it under the class lock means no increment is
		// lost between reading and resetting.
		EventCounters r = counters;
        counters = new EventCounters();
        return r;
	}

	@SuppressLint("NewApi")
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public synchronized boolean dispatchKeyEvent(KeyEvent keyEvent)
	{
		int action = keyEvent.getAction();
		// Instance state is under the method's instance lock and the shared counters are under the
		// class lock, taken in that order here and in dispatchTouchEvent.
		synchronized (InputTrackingCallback.class)
		{
		switch (action){
			case KeyEvent.ACTION_DOWN:
				counters.keyDown++;
				keyActive = true;
				break;
			// Auto-repeat sends several downs, each of them counted, but only one keyPress is
			// added at the following up. An up with no earlier down adds only keyUp.
			case KeyEvent.ACTION_UP:
                counters.keyUp++;
                if (keyActive){
                    counters.keyPress++;
                    keyActive = false;
                }
				break;
			default:
				break;
				
		}
		}
		return this.delegate.dispatchKeyEvent(keyEvent);
	}

    @Override
    @SuppressLint("NewApi")
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
	public synchronized boolean dispatchTouchEvent(MotionEvent event)
	{
		event.getX();
		event.getY();
		int action = event.getAction();
		synchronized (InputTrackingCallback.class)
		{
		// Raw action values 0, 2 and 1 are MotionEvent down, move and up. Pointer and cancel
		// actions match no case and change nothing.
		switch (action)
		{
		case 0:
			counters.touchDown++;
			touchActive = true;
			touchMoved = false;
			break;
		case 2:
			counters.touchMove++;
			touchMoved = true;
			break;
		// Example: down then up counts a click; down, two moves and up count two touchMove and one
		// gesture; an up with no prior down counts only touchUp.
		case 1:
			counters.touchUp++;
			upInProgress = true;
			if (touchActive && ! touchMoved)
			{
				counters.click++;
			}
			else if (touchActive && touchMoved)
			{
				counters.gesture++;
			}
			upInProgress = false;
			touchActive = false;
			touchMoved = false;
			break;
		}
		}
		// Forwarded after counting whatever the action, and the delegate's result is returned as
		// the handled flag.
		return this.delegate.dispatchTouchEvent(event);
	}

	@Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
	public void onActionModeFinished(ActionMode mode)
	{
		this.delegate.onActionModeFinished(mode);
	}

	@Override
	public void onActionModeStarted(ActionMode mode)
	{
		this.delegate.onActionModeStarted(mode);
	}

	@Override
	public void onAttachedToWindow()
	{
		this.delegate.onAttachedToWindow();
	}

	@Override
	public void onContentChanged()
	{
		this.delegate.onContentChanged();
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu)
	{
		return this.delegate.onCreatePanelMenu(featureId, menu);
	}

	@Override
	public View onCreatePanelView(int featureId)
	{
		return this.delegate.onCreatePanelView(featureId);
	}

	@Override
	public void onDetachedFromWindow()
	{
		this.delegate.onDetachedFromWindow();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		return this.delegate.onMenuItemSelected(featureId, item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu)
	{
		return this.delegate.onMenuOpened(featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu)
	{
		this.delegate.onPanelClosed(featureId, menu);
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu)
	{
		return this.delegate.onPreparePanel(featureId, view, menu);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs)
	{
		this.delegate.onWindowAttributesChanged(attrs);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		this.delegate.onWindowFocusChanged(hasFocus);
	}
}
