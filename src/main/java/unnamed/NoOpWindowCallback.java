/*
 * Implements every Window.Callback method as a no-op. Each dispatch and boolean query returns
 * false, so nothing is ever consumed or shown. Factory methods return null, and void methods
 * ignore their arguments. Menu and item arguments are still checked for null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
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

public final class NoOpWindowCallback implements Window.Callback {
   @Override
   public boolean onSearchRequested() {
      return false;
   }

   @Override
   @Nullable
   public ActionMode onWindowStartingActionMode(@Nullable android.view.ActionMode.Callback callback) {
      return null;
   }

   @Override
   public boolean onSearchRequested(@Nullable SearchEvent searchEvent) {
      return false;
   }

   @Override
   @Nullable
   public ActionMode onWindowStartingActionMode(@Nullable android.view.ActionMode.Callback callback, int i) {
      return null;
   }

   @Override
   public boolean dispatchGenericMotionEvent(@Nullable MotionEvent motionEvent) {
      return false;
   }

   @Override
   public boolean dispatchKeyEvent(@Nullable KeyEvent keyEvent) {
      return false;
   }

   @Override
   public boolean dispatchKeyShortcutEvent(@Nullable KeyEvent keyEvent) {
      return false;
   }

   @Override
   public boolean dispatchPopulateAccessibilityEvent(@Nullable AccessibilityEvent accessibilityEvent) {
      return false;
   }

   @Override
   public boolean dispatchTouchEvent(@Nullable MotionEvent motionEvent) {
      return false;
   }

   @Override
   public boolean dispatchTrackballEvent(@Nullable MotionEvent motionEvent) {
      return false;
   }

   @Override
   public void onActionModeFinished(@Nullable ActionMode actionMode) {
   }

   @Override
   public void onActionModeStarted(@Nullable ActionMode actionMode) {
   }

   @Override
   public void onAttachedToWindow() {
   }

   @Override
   public void onContentChanged() {
   }

   @Override
   public boolean onCreatePanelMenu(int i, @NonNull Menu menu) {
      // Throws on a null menu even though it is never used, then declines to create the panel
      // menu.
      Intrinsics.checkNotNullParameter(menu, "menu");
      return false;
   }

   @Override
   @Nullable
   public View onCreatePanelView(int i) {
      return null;
   }

   @Override
   public void onDetachedFromWindow() {
   }

   @Override
   public boolean onMenuItemSelected(int i, @NonNull MenuItem item) {
      // Rejects a null item, then reports the selection as not handled.
      Intrinsics.checkNotNullParameter(item, "item");
      return false;
   }

   @Override
   public boolean onMenuOpened(int i, @NonNull Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      return false;
   }

   @Override
   public void onPanelClosed(int i, @NonNull Menu menu) {
      // Only the null check runs; closing needs no further action.
      Intrinsics.checkNotNullParameter(menu, "menu");
   }

   @Override
   public boolean onPreparePanel(int i, @Nullable View view, @NonNull Menu menu) {
      // False means the panel is not shown, whatever the view.
      Intrinsics.checkNotNullParameter(menu, "menu");
      return false;
   }

   @Override
   public void onWindowAttributesChanged(@Nullable WindowManager.LayoutParams layoutParams) {
   }

   @Override
   public void onWindowFocusChanged(boolean z) {
   }
}
