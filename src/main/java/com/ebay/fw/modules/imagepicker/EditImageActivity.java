/*
 * Drives a screen where one image is rotated, cropped (free, fixed-aspect or circular) or
 * brightened, then handed back as an activity result. The working image lives in mainBitmap.
 * onResume loads it on a background task, and each edit swaps in a new bitmap and recycles the old
 * one; intermediate bitmaps go into a synchronized set that is recycled on destroy. The flags
 * cropping and editingBrightness pick which control set is shown and whether the done and cancel
 * menu items are visible. Across recreation the image is written as a PNG cache file and read back
 * in onCreate; the file is deleted once the activity finishes.
 */
package com.ebay.fw.modules.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ebay.fw.common.utils.BitmapUtils;
import com.evtetec.android.core.ui.view.editimage.CroppableImageView;
import com.evtetec.android.core.ui.view.editimage.HighlightView;
import com.evtetec.android.core.ui.view.editimage.ImagePickerProperty;
import unnamed.RotateBitmap;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

/**
 * Main activity which manages the user experience whenever a (new) image needs
 * to be edited before committing it (save brightness, crop image, rotate).
 * After editing, the result is returned, including the edited picture.
 */
public class EditImageActivity extends MpFragmentActivity {

	/**
	 * Module Return Codes.
	 */
	public interface ModuleReturnCodes {
		/**
		 * Pre conditions failed.
		 */
		int PRECONDITIONS_FAILED = 1;

		/**
		 * Standard system message.
		 */
		int STANDARD_SYSTEM_MESSAGE = 2;
	}

	/**
	 * Result bundle keys: the edited item is a parcelable, the original is its URI string; the
	 * original key also names the intent extra holding the source URI.
	 */
	public static final String DATA_KEY_EDITED_IMAGE_ITEM = "DATA_KEY_EDITED_IMAGE_ITEM";
	public static final String DATA_KEY_ORIGINAL_IMAGE_ITEM = "DATA_KEY_ORIGINAL_IMAGE_ITEM";

	/**
	 * Keys for saved instance state, except IMAGE_INDEX, which is read from the launching intent
	 * only to build the page-view name.
	 */
	private static final String MAIN_BITMAP = "mainBitmap";
	private static final String IMAGE_INDEX = "imageIndex";
	private static final String IMAGE_EDITED = "imageEdited";
	private static final String EDITING_BRIGHTNESS = "editingBrightness";
	private static final String CROPPING = "cropping";

	private static DecimalFormat df = new DecimalFormat("###%");

	private ImageView deleteButton;
	private ImageView rotateRightButton;
	private ImageView rotateLeftButton;
	private ImageView cropButton;
	private ImageView brightnessButton;
	private ImageView saveCropButton;
	private ImageView saveBrightnessButton;
	private ImageView cancelCropButton;
	private ImageView cancelBrightnessButton;
	private ImageView toggleCircleButtom;

	private SeekBar brightnessBar;
	private TextView brightnessText;
	private CroppableImageView editImageView;
	private ProgressBar progressBar;

	/**
	 * The current working image; each rotate, crop or brightness save replaces it, and every
	 * display, save and commit reads from it.
	 */
	private Bitmap mainBitmap;
	private boolean circularCroppingMode = false;
	/**
	 * Synchronized because bitmaps are added both on the main thread and from
	 * BitmapLoadingWorkerTask's background thread; ensureBitmapsRecycled recycles and empties it.
	 */
	private Set<Bitmap> monitoredBitmapSet = Collections.synchronizedSet(new HashSet<Bitmap>());
	private Matrix mImageMatrix;
	private ImageItem originalImageItem;
	private ImageItem editedImageItem;

	/**
	 * imageEdited marks a saved crop or brightness change; rotations are tracked separately in
	 * rotationCount, and done treats the image as unchanged only when both show no change.
	 */
	private boolean imageEdited = false;
	private int rotationCount = 0;
	private int maxEditorBitmapSize;
	private boolean cropping = false;
	private boolean editingBrightness = false;
	private Bitmap inputBitmap = null;
	/**
	 * Set while a worker task runs; the rotate, delete, crop and brightness entry handlers return
	 * early while it is true.
	 */
	private boolean isBusy = false;
	private ColorMatrixColorFilter colorMatrixColorFilter;
	private boolean enableCircularCropping;

	/**
	 * Zero on both axes means free cropping; onCreate replaces a single zero with 1 so a one-sided
	 * value still fixes the ratio.
	 */
	private float fixCroppingAspectX;
	private float fixCroppingAspectY;
	private String source = GAEventCategory.UNKNOWN.labelForTracking;


	// region Setup UI

	/**
	 * Sets up the UI with buttons for all available editing tools.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ebay_fw_mod_imagepicker_edit);
		rotateRightButton = (ImageView) findViewById(R.id.button_rotate_right);
		rotateLeftButton = (ImageView) findViewById(R.id.button_rotate_left);
		cropButton = (ImageView) findViewById(R.id.button_crop);
		brightnessButton = (ImageView) findViewById(R.id.button_brightness);
		deleteButton = (ImageView) findViewById(R.id.button_delete);
		toggleCircleButtom = (ImageView) findViewById(R.id.button_toggle_circle);
		saveCropButton = (ImageView) findViewById(R.id.button_save_crop);
		saveBrightnessButton = (ImageView) findViewById(R.id.button_save_brightness);
		cancelCropButton = (ImageView) findViewById(R.id.button_cancel_crop);
		cancelBrightnessButton = (ImageView) findViewById(R.id.button_cancel_brightness);
		brightnessBar = (SeekBar) findViewById(R.id.seekbar_brightness);
		brightnessText = (TextView) findViewById(R.id.textview_brightness);
		editImageView = (CroppableImageView) findViewById(R.id.cropimageview);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		// Obtain input properties from Intent
		originalImageItem = new ImageItem(getIntent().getStringExtra(DATA_KEY_ORIGINAL_IMAGE_ITEM), null, true, ImageItem.SOURCE_NOT_INITIALIZED);

		// The bundle is dereferenced directly, so the activity must be started with extras.
		Bundle extras = getIntent().getExtras();
		enableCircularCropping = extras.getBoolean(ImagePickerProperty.ENABLE_CIRCULAR_CROPPING.key,
		                                           (Boolean) ImagePickerProperty.ENABLE_CIRCULAR_CROPPING.defaultValue);
		fixCroppingAspectX = extras.getFloat(ImagePickerProperty.FIX_CROPPING_ASPECT_X.key,
		                                     (Float) ImagePickerProperty.FIX_CROPPING_ASPECT_X.defaultValue);
		fixCroppingAspectY = extras.getFloat(ImagePickerProperty.FIX_CROPPING_ASPECT_Y.key,
		                                     (Float) ImagePickerProperty.FIX_CROPPING_ASPECT_Y.defaultValue);

		// Example: X=2, Y=0 becomes X=2, Y=1, a 2:1 crop; X=0, Y=0 is left alone and stays free.
		if (fixCroppingAspectX != 0f || fixCroppingAspectY != 0f) {
			if (fixCroppingAspectX == 0f) {
				fixCroppingAspectX = 1f;
			}
			if (fixCroppingAspectY == 0f) {
				fixCroppingAspectY = 1f;
			}
		}

		maxEditorBitmapSize = extras.getInt(ImagePickerProperty.MAX_EDITOR_BITMAP_SIZE.key,
		                                    (Integer) ImagePickerProperty.MAX_EDITOR_BITMAP_SIZE.defaultValue);

		hideProgressBar();
		// Every bar change, from the user or from setProgress, re-previews via brighten, so
		// resetting the bar also resets the preview.
		SeekBar.OnSeekBarChangeListener osbc = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				brighten(getBrightnessValue());
			}
		};
		brightnessBar.setOnSeekBarChangeListener(osbc);
		// Restore UI state, if any
		if (savedInstanceState != null) {
			// On recreation the image comes from the cache file written in onSaveInstanceState,
			// not from the intent; if decoding fails mainBitmap stays null and onResume reloads
			// from the source.
			mainBitmap = readEditedImageBitmap(getDiskCacheDir(this));
			imageEdited = savedInstanceState.getBoolean(IMAGE_EDITED, false);
			cropping = savedInstanceState.getBoolean(CROPPING);
			editingBrightness = savedInstanceState.getBoolean(EDITING_BRIGHTNESS);
		}

		if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("GAEventCategory")) {
			source = getIntent().getExtras().getString("GAEventCategory");
		}
		// The page view is tracked only on first creation, as "<source>/EDIT_IMAGE/<index>", with
		// index -1 when the extra is absent.
		if (savedInstanceState == null) {
			MpAnalyticsTracker.trackPageView(String.format("%s/EDIT_IMAGE/%d",source ,
			                                         getIntent().getIntExtra(IMAGE_INDEX, -1)), PageType.EDIT_IMAGE);
		}
	}

	/**
	 * Iteration holds the set's lock, which a synchronized set requires; already recycled or null
	 * entries are skipped, and the set is emptied so nothing is recycled twice.
	 */
	protected void ensureBitmapsRecycled() {
		synchronized (this.monitoredBitmapSet) {
			for (Bitmap bitmap : this.monitoredBitmapSet) {
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			this.monitoredBitmapSet.clear();
		}
	}

	/**
	 * @param cropHighlightView the cropHighlightView to set
	 */
	public void setCropHighlightView(HighlightView cropHighlightView) {
		this.cropHighlightView = cropHighlightView;
	}

	/**
	 * Set by showCroppingView when the image view holds exactly one highlight view;
	 * obtainCroppedImage returns null while it is unset.
	 */
	HighlightView cropHighlightView;


	/**
	 * @return the mWaitingToPick
	 */
	public boolean isWaitingToPick() {
		return mWaitingToPick;
	}

	/**
	 * @param mWaitingToPick the mWaitingToPick to set
	 */
	public void setWaitingToPick(boolean mWaitingToPick) {
		this.mWaitingToPick = mWaitingToPick;
	}

	boolean mWaitingToPick;


	/**
	 * Inflates the action bar menu and sets up its items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ebay_fw_mod_imagepicker_edit_ab_menu, menu);
		getMenuController().setMenu(menu);
		// force is false here because invalidateOptionsMenu would rebuild the menu and call this
		// method again.
		updateMenuItemsState(false, false);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mainBitmap may be outside monitoredBitmapSet (a non-recycled input bitmap), so it is
		// recycled explicitly; the set's check for already-recycled entries avoids a second
		// recycle.
		if (mainBitmap != null) {
			mainBitmap.recycle();
		}
		this.ensureBitmapsRecycled();
		// The cache file is kept during a configuration change so onCreate can read it, and
		// removed only when the activity is really finishing.
		if (this.isFinishing()) {
			deleteEditedImageBitmap(getDiskCacheDir(this));
		}
	}

	/**
	 * Restore the UI of the activity.
	 */
	@Override
	protected void onResume(){
		super.onResume();
		// A missing or recycled image triggers a background load, whose onPostExecute calls
		// restoreState; otherwise the restored image is shown straight away.
		if (mainBitmap == null || mainBitmap.isRecycled()) {
			new BitmapLoadingWorkerTask().execute();
		} else {
			restoreState();
		}
	}


	/**
	 * Shows the progress bar and makes buttons un-clickable.
	 */
	private void showProgressBar() {
		// isBusy is set before the bar is shown, so taps arriving during a task are ignored by the
		// guarded handlers.
		isBusy = true;
		progressBar.setVisibility(View.VISIBLE);
	}


	/**
	 * Hides the progress bar and makes buttons clickable.
	 */
	private void hideProgressBar() {
		progressBar.setVisibility(View.INVISIBLE);
		isBusy = false;
	}

	/**
	 * Previews the given brightnessValue by applying a color filter to the image view.
	 * @param brightnessValue the required brightness value
	 */
	private void brighten(float brightnessValue) {
		// A 4x5 color matrix that adds brightnessValue to each of red, green and blue and leaves
		// alpha alone; this only previews on the view, while obtainBrightenedImage bakes the same
		// matrix into pixels.
		colorMatrixColorFilter = new ColorMatrixColorFilter(new float[] { 1, 0, 0, 0, brightnessValue, 0, 1, 0, 0, brightnessValue, 0, 0, 1, 0, brightnessValue, 0, 0, 0, 1, 0 });
		editImageView.setColorFilter(colorMatrixColorFilter);
		editImageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MpAnalyticsTracker.trackEvent(source, "EditImage", "Canceled");
	}

	/**
	 * Restores the UI state to what it was before the screen was paused.
	 */
	private void restoreState() {
		// Wraps mainBitmap in a fresh ImageItem and reopens whichever mode was active when state
		// was saved; cropping takes precedence over brightness.
		editedImageItem = new ImageItem();
		editedImageItem.setBitmap(mainBitmap);
		editedImageItem.setPreviewVersionOfBitmap(false);
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		if (cropping) {
			showCroppingView();
		} else if (editingBrightness) {
			showBrightnessEditing();
		} else {
			setForMainEdits();
		}
		updateMenuItemsState(false, true);
	}

	// endregion

	/**
	 * Stores the current image and UI state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			// The modes are read from which save button is visible rather than from the flags, so
			// they match what was on screen.
			outState.putBoolean(EDITING_BRIGHTNESS, (saveBrightnessButton.getVisibility() == View.VISIBLE));
			outState.putBoolean(CROPPING, (saveCropButton.getVisibility() == View.VISIBLE));
			// Sets the bar's filter on the view again before the state is saved.
			brighten(getBrightnessValue());
			// A copy of the full image is written to the cache file, and the recreated activity
			// decodes that file in onCreate.
			Bitmap newBitmap = Bitmap.createBitmap(mainBitmap, 0, 0, mainBitmap.getWidth(), mainBitmap.getHeight());
			saveEditedImageBitmap(getDiskCacheDir(this), newBitmap);
			// rotationCount is not saved and restarts at 0, so a net rotation is carried over by
			// folding it into IMAGE_EDITED.
			outState.putBoolean(IMAGE_EDITED, (rotationCount != 0 || imageEdited));
		} catch (Exception err) {
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only set when the input-recycling option made a copy, so the caller's original bitmap is
		// freed while the copy remains the working image.
		if (inputBitmap != null) {
			inputBitmap.recycle();
		}
	}

	/**
	 * Rotate the current image counterclockwise.
	 * @param view the view (unused)
	 */
	public void onRotateLeft(View view) {
		if (isBusy) {
			return;
		}
		// rotateImage returns mainBitmap itself when the rotated copy cannot be created, so the
		// identity check keeps the displayed bitmap from being recycled.
		Bitmap oldMainBitmap = mainBitmap;
		mainBitmap = rotateImage(-90f);
		if (oldMainBitmap != null && oldMainBitmap != mainBitmap) {
			oldMainBitmap.recycle();
		}

		RotateBitmap rotateBitmap = new RotateBitmap(mainBitmap);
		editImageView.setImageRotateBitmapResetBase(rotateBitmap, true);

		// Java's remainder keeps the sign, so the count runs from -3 to 3; for example, left then
		// right gives -1 then 0, and four lefts give 0, which done reads as "not rotated".
		this.rotationCount--;
		this.rotationCount %= 4;

		MpAnalyticsTracker.trackEvent(source, "EditImage", "RotateLeft");
	}

	/**
	 * Rotate the current image clockwise.
	 * @param view the view (unused)
	 */
	public void onRotateRight(View view) {
		if (isBusy) {
			return;
		}
		Bitmap oldMainBitmap = mainBitmap;
		mainBitmap = rotateImage(90f);
		if (oldMainBitmap != null && oldMainBitmap != mainBitmap) {
			oldMainBitmap.recycle();
		}
		RotateBitmap rotateBitmap = new RotateBitmap(mainBitmap);
		editImageView.setImageRotateBitmapResetBase(rotateBitmap, true);

		this.rotationCount++;
		this.rotationCount %= 4;

		MpAnalyticsTracker.trackEvent(source, "EditImage", "RotateRight");
	}

	/**
	 * Removes the current image and finishes with an empty edited image item.
	 * @param view the view (unused)
	 */
	public void onRemovePicture(View view) {
		if (isBusy) {
			return;
		}
		// A delete still returns RESULT_OK; the edited item carries no image URI.
		removePictureAndFinish();
		MpAnalyticsTracker.trackEvent(source, "EditImage", "Delete");
	}

	/**
	 * Enables the view which contains the buttons to confirm the edits of
	 * brightness and to cancel them, and show the brightness SeekBar.
	 * @param view the view (unused)
	 */
	public void onEditBrightness(View view) {
		if (isBusy) {
			return;
		}
		editingBrightness = true;
		showBrightnessEditing();
		MpAnalyticsTracker.trackEvent(source, "EditImage", "Brightness");
	}

	/**
	 * Makes image non-editable and brightness edit invisible.
	 * @param view the view (unused)
	 */
	public void onCancelBrightness(View view) {
		editingBrightness = false;
		hideBrightnessEditing();
	}

	/**
	 * Saves the (possibly) changed brightness and enables the view which
	 * contains the set of main edits.
	 * @param view the view (unused)
	 */
	public void onSaveBrightness(View view) {
		// The bar's offset is baked into a new bitmap; on success the old one is recycled and the
		// view's preview filter is cleared, because the pixels now hold the change.
		Bitmap newBitmap = obtainBrightenedImage();
		if (newBitmap != null) {
			Bitmap previousMainBitmap = mainBitmap;
			mainBitmap = newBitmap;
			if (previousMainBitmap != null && previousMainBitmap != mainBitmap) {
				previousMainBitmap.recycle();
			}
			imageEdited = true;
			editImageView.setColorFilter(null);
		}
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		// hideBrightnessEditing resets the bar to 255, whose listener re-previews with an offset
		// of 0.
		editingBrightness = false;
		hideBrightnessEditing();
	}

	/**
	 * Enables the view which contains the button to cancel the cropping of a
	 * picture and to confirm it.
	 * @param view the view (unused)
	 */
	public void onCrop(View view) {
		if (isBusy) {
			return;
		}
		cropping = true;
		// Resets the view to the plain image so showCroppingView reads a fresh image matrix for
		// the highlight.
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		showCroppingView();
		MpAnalyticsTracker.trackEvent(source, "EditImage", "Crop");
	}

	/**
	 * Crops the image to the selected region and enables the view which contains the main edits again.
	 * @param view the view (unused)
	 */
	public void onSaveCrop(View view) {
		// A null result (no highlight or allocation failure) leaves the image and imageEdited
		// unchanged but still leaves crop mode.
		Bitmap newBitmap = obtainCroppedImage();
		if (newBitmap != null) {
			Bitmap previousMainBitmap = mainBitmap;
			mainBitmap = newBitmap;
			if (previousMainBitmap != null && previousMainBitmap != mainBitmap) {
				previousMainBitmap.recycle();
			}
			imageEdited = true;
		}
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		cropping = false;
		hideCroppingView();
	}

	/**
	 * Enables the view which contains the main edits again, and doesn't crop the image.
	 * @param view the view (unused)
	 */
	public void onCancelCrop(View view) {
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		cropping = false;
		hideCroppingView();
	}

	/**
	 * Places a centered crop rectangle in image pixel coordinates and attaches it as the single
	 * highlight view with the current circular and aspect settings.
	 */
	private void showCroppingView() {
		setForCropEdits();
		HighlightView hv = new HighlightView(editImageView);

		int width = mainBitmap.getWidth();
		int height = mainBitmap.getHeight();
		Rect imageRect = new Rect(0, 0, width, height);

		// The box starts at 80% of the shorter side. Example: 1000x800 gives 640; a 16:9 aspect
		// has X>Y, so height becomes 640*9/16=360, and centering gives x=180, y=220.
		int cropWidth = Math.min(width, height) * 4 / 5;
		@SuppressWarnings("SuspiciousNameCombination")
		int cropHeight = cropWidth;
		if (fixCroppingAspectX != 0 && fixCroppingAspectY != 0) {
			if (fixCroppingAspectX > fixCroppingAspectY) {
				cropHeight = (int)((float)cropHeight * fixCroppingAspectY / fixCroppingAspectX);
			} else {
				cropWidth = (int)((float)cropWidth * fixCroppingAspectX / fixCroppingAspectY);
			}
		}

		int x = (width - cropWidth) / 2;
		int y = (height - cropHeight) / 2;

		RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
		mImageMatrix = editImageView.getImageMatrix();
		boolean fixedAspectRatio = (fixCroppingAspectX != 0 && fixCroppingAspectY != 0);
		// The image matrix maps these image coordinates to the view, so the highlight is drawn
		// over the same pixels getCropRect later returns.
		hv.setup(mImageMatrix, imageRect, cropRect, circularCroppingMode, fixedAspectRatio);

		editImageView.clearHighlightViews();
		editImageView.add(hv);

		// The view was just cleared and given one highlight, so this captures that highlight as
		// the one to crop with.
		if (editImageView.getNumHighlightViews() == 1) {
			cropHighlightView = editImageView.getHighlightView(0);
			cropHighlightView.setFocus(true);
		}

		editImageView.invalidate();
	}

	/**
	 * Enables the buttons to set brightness.
	 */
	private void showBrightnessEditing() {
		setForBrightnessEdits();
		brightnessBar.setVisibility(View.VISIBLE);
		brightnessText.setVisibility(View.VISIBLE);
	}

	/**
	 * Disables the buttons to set brightness.
	 */
	private void hideBrightnessEditing() {
		setForMainEdits();
		// 255 is the bar position mapping to a brightness offset of 0 in getBrightnessValue.
		brightnessBar.setProgress(255);
		brightnessBar.setVisibility(View.INVISIBLE);
		brightnessText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Disables the buttons to set cropping.
	 */
	private void hideCroppingView() {
		setForMainEdits();
		editImageView.clearHighlightViews();
	}

	/**
	 * The three setFor methods each set every control's visibility explicitly, so switching modes
	 * never depends on the previous mode.
	 */
	private void setForMainEdits() {
		setMainControlsVisibility(View.VISIBLE);
		saveBrightnessButton.setVisibility(View.GONE);
		brightnessBar.setVisibility(View.GONE);
		cancelBrightnessButton.setVisibility(View.GONE);
		toggleCircleButtom.setVisibility(View.GONE);
		saveCropButton.setVisibility(View.GONE);
		cancelCropButton.setVisibility(View.GONE);
		updateMenuItemsState(false, true);
	}

	private void setForBrightnessEdits() {
		setMainControlsVisibility(View.GONE);
		saveBrightnessButton.setVisibility(View.VISIBLE);
		brightnessBar.setVisibility(View.VISIBLE);
		cancelBrightnessButton.setVisibility(View.VISIBLE);
		toggleCircleButtom.setVisibility(View.GONE);
		saveCropButton.setVisibility(View.GONE);
		cancelCropButton.setVisibility(View.GONE);
		updateMenuItemsState(false, true);
	}

	private void setForCropEdits() {
		setMainControlsVisibility(View.GONE);
		saveBrightnessButton.setVisibility(View.GONE);
		brightnessBar.setVisibility(View.GONE);
		cancelBrightnessButton.setVisibility(View.GONE);
		// INVISIBLE rather than GONE keeps the toggle's layout space when circular cropping is
		// disabled.
		if (enableCircularCropping) {
			toggleCircleButtom.setVisibility(View.VISIBLE);
		} else {
			toggleCircleButtom.setVisibility(View.INVISIBLE);
		}
		saveCropButton.setVisibility(View.VISIBLE);
		cancelCropButton.setVisibility(View.VISIBLE);
		updateMenuItemsState(false, true);
	}

	private void setMainControlsVisibility(int visibilityValue) {
		rotateRightButton.setVisibility(visibilityValue);
		rotateLeftButton.setVisibility(visibilityValue);
		cropButton.setVisibility(visibilityValue);
		brightnessButton.setVisibility(visibilityValue);
		deleteButton.setVisibility(visibilityValue);
	}

	/**
	 * The file is named EDITED_IMAGE in the external cache directory when storage is mounted or
	 * built in, otherwise in the internal cache directory.
	 */
	private File getDiskCacheDir(Context context) {
		// Check if media is mounted or storage is built-in, if so, try and use external cache dir
		// otherwise use internal cache dir
		String cachePath;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return new File(cachePath + File.separator + "EDITED_IMAGE");
	}

	/**
	 * Obtains a smaller bitmap of the given one.
	 * @param bitmap the bitmap
	 * @return a thumb nail bitmap
	 */
	private Bitmap obtainThumbnail(Bitmap bitmap) {
		// A square thumbnail whose side comes from a dimension resource; extractThumbnail
		// center-crops to fill it.
		final int width = (int) getResources().getDimension(R.dimen.ebay_fw_mod_imagepicker_collection_thumbnail_size);
		Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, width, width);
		monitoredBitmapSet.add(thumbnail);
		return thumbnail;
	}

	/**
	 * Stores the current image asynchronously.
	 */
	private void commitNewImageAsynchronously() {
		// The result is delivered later from the task's onPostExecute, which finishes the
		// activity.
		new BitmapStoringWorkerTask(mainBitmap).execute();
	}

	/**
	 * Commits the current image and returns a bundle containing the edited image item
	 * with its thumbnail, and the URI of the original image.
	 */
	private void commitNewImageSuccessful(String imageUri) {
		Bitmap thumbnailBitmap = obtainThumbnail(mainBitmap);
		ImageItem editedImageItem = new ImageItem(imageUri, thumbnailBitmap, true, ImageItem.SOURCE_EDITED_IMAGE);
		// The id of -1 is set on both edited items this activity returns, here and in
		// removePictureAndFinish.
		editedImageItem.setId(-1);

		Bundle bundle = new Bundle();
		bundle.putParcelable(DATA_KEY_EDITED_IMAGE_ITEM, editedImageItem);
		bundle.putString(DATA_KEY_ORIGINAL_IMAGE_ITEM, originalImageItem.getUriAsString());

		finishWithResult(RESULT_OK, bundle);
	}

	/**
	 * Finishes without a result when the commit has failed.
	 */
	private void commitNewImageFailure() {
		finishWithResult(RESULT_CANCELED);
	}

	/**
	 * Errors from delete are ignored; a missing file is simply skipped.
	 */
	private void deleteEditedImageBitmap(File outFile) {
		if (outFile.exists()) {
			outFile.delete();
		}
	}

	private Bitmap readEditedImageBitmap(File outFile) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB_8888 keeps the alpha channel, so a circular crop's transparent corners survive the
		// round trip through the PNG file.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap bitmap = BitmapFactory.decodeFile(outFile.getPath(), options);
		return bitmap;
	}

	private void saveEditedImageBitmap(File outFile, Bitmap bitmap) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(outFile);
			// PNG is lossless, so the quality argument of 100 has no effect on the output, and
			// transparency is kept.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			MpCrashAnalytics.logException(new Exception("EditImageActivity, error saving bitmap", e));
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				MpCrashAnalytics.logException(new Exception("EditImageActivity, error closing output stream when saving bitmap", e));
			}
		}
	}

	/**
	 * Rotates the whole image about its origin through BitmapUtils with filtering on; on failure
	 * it returns the unchanged mainBitmap, which callers detect by identity.
	 */
	private Bitmap rotateImage(float angle) {
		Matrix rotationMatrix = new Matrix();
		rotationMatrix.postRotate(angle);
		Bitmap rotatedBitmap = BitmapUtils.createBitmap(this, mainBitmap, 0, 0, mainBitmap.getWidth(), mainBitmap.getHeight(), rotationMatrix, true);
		if (rotatedBitmap == null) {
			return mainBitmap;
		}
		monitoredBitmapSet.add(rotatedBitmap);
		return rotatedBitmap;
	}

	private void removePictureAndFinish() {
		// An empty URI and no thumbnail mark the removal, together with the original URI so the
		// receiver knows which image was deleted.
		ImageItem emptyImageItem = new ImageItem("", null, true, ImageItem.SOURCE_EDITED_IMAGE);
		emptyImageItem.setId(-1);
		Bundle bundle = new Bundle();
		bundle.putParcelable(DATA_KEY_EDITED_IMAGE_ITEM, emptyImageItem);
		bundle.putString(DATA_KEY_ORIGINAL_IMAGE_ITEM, originalImageItem.getUriAsString());

		finishWithResult(RESULT_OK, bundle);
	}

	/**
	 * Obtains the bitmap with modified brightness.
	 * @return the modified bitmap
	 */
	private Bitmap obtainBrightenedImage() {
		// A blank bitmap of the same size and config receives the filtered drawing; null means it
		// could not be allocated, and the caller keeps the current image.
		Bitmap brightenedBitmap = BitmapUtils.createBitmap(getApplicationContext(),
		                                                   mainBitmap.getWidth(),
		                                                   mainBitmap.getHeight(),
		                                                   mainBitmap.getConfig());
		if (brightenedBitmap == null) {
			return null;
		} else {
			monitoredBitmapSet.add(brightenedBitmap);
		}

		// The same offset the bar previews: progress minus 255, for example progress 300 adds 45
		// to each color channel, clamped by the color filter.
		int globalBrightnessValue = getBrightnessValue();
		float brightnessValue = (float)globalBrightnessValue;
		colorMatrixColorFilter =
				new ColorMatrixColorFilter(new float[]{1f, 0f, 0f, 0f, brightnessValue, 0f, 1f, 0f, 0f,
				                                       brightnessValue, 0f, 0f, 1f, 0f, brightnessValue, 0f,
				                                       0f, 0f, 1f, 0f});
		final Paint paint = new Paint();
		paint.setColorFilter(colorMatrixColorFilter);

		Canvas canvas = new Canvas(brightenedBitmap);
		canvas.drawBitmap(mainBitmap, 0f, 0f, paint);
		return brightenedBitmap;
	}

	/**
	 * Obtains the bitmap cropped to the selected region.
	 * @return the cropped bitmap
	 */
	private Bitmap obtainCroppedImage() {
		// Returns null when no crop highlight exists or allocation fails; otherwise the region
		// under the highlight is copied into a new bitmap of that size.
		if (cropHighlightView == null) {
			return null;
		}
		Rect rect = cropHighlightView.getCropRect();

		int width = rect.width();
		int height = rect.height();

		Bitmap croppedBitmap =
				BitmapUtils.createBitmap(getApplicationContext(), width, height, circularCroppingMode ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		if (croppedBitmap == null) {
			return null;
		} else {
			monitoredBitmapSet.add(croppedBitmap);
		}

		Canvas canvas = new Canvas(croppedBitmap);
		Rect dstRect = new Rect(0, 0, width, height);
		// Scales the source rectangle of mainBitmap onto the whole new bitmap; both rectangles are
		// the same size, so the copy is 1:1.
		canvas.drawBitmap(mainBitmap, rect, dstRect, null);

		if (circularCroppingMode) {
			// Clear everything outside the circle
			Canvas circleCanvas = new Canvas(croppedBitmap);
			Path p = new Path();
			// The circle is centered in the bitmap with radius width/2, so it touches the left and
			// right edges.
			p.addCircle((float)width / 2, (float)height / 2, (float)width / 2, Path.Direction.CW);
			// DIFFERENCE restricts drawing to everything outside the circle, and CLEAR then makes
			// those pixels fully transparent.
			circleCanvas.clipPath(p, Region.Op.DIFFERENCE);
			circleCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		}

		return croppedBitmap;
	}

	/**
	 * Gets the brightness value.
	 * @return the brightness value
	 */
	private int getBrightnessValue() {
		// Maps the bar's progress to a signed offset centered on 255: 255 is unchanged, lower
		// values darken and higher values brighten.
		return brightnessBar.getProgress() - 255;
	}

	public void onToggleCircle(View view) {
		// Rebuilding the crop view recreates the highlight in the new shape and resets its
		// rectangle to the centered default.
		circularCroppingMode = !circularCroppingMode;
		editImageView.setImageBitmapResetBase(mainBitmap, true);
		showCroppingView();
	}

	/**
	 * Implements an AsyncTask for bitmap loading purposes.
	 */
	class BitmapLoadingWorkerTask extends AsyncTask<Void, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the progress bar and sets isBusy so the edit buttons are ignored until loading
			// ends.
			showProgressBar();
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			Bitmap bitmap = null;
			// An in-memory bitmap on the item is used when it is full size and not recycled;
			// otherwise the image is fetched from its URI below.
			if(originalImageItem.getBitmap() != null
					&& !originalImageItem.isPreviewVersionOfBitmap()
					&& !originalImageItem.getBitmap().isRecycled()) {
				// With the recycle option set, a mutable copy is edited and the input is kept in
				// inputBitmap so onStop can recycle it; without it, the input itself becomes the
				// working image.
				if (getIntent().getBooleanExtra(ImagePickerProperty.RECYCLE_INPUT_BITMAP.key,
				                             (Boolean)ImagePickerProperty.RECYCLE_INPUT_BITMAP.defaultValue)) {
					inputBitmap = originalImageItem.getBitmap();
					bitmap = inputBitmap.copy(inputBitmap.getConfig(), true);
					monitoredBitmapSet.add(bitmap);
				} else {
					inputBitmap = null;
					bitmap = originalImageItem.getBitmap();
				}
			}
			String uriString = originalImageItem.getUriAsString();
			if (uriString == null) {
				return null;
			}
			// Anything not starting with "http" is treated as the name of a file in the app's
			// private files directory and turned into a file URI.
			if (!uriString.startsWith("http")) {
				uriString = getFileStreamPath(uriString).toURI().toString();
			}
			if (bitmap == null) {
				try {
					// A blocking Picasso fetch that bypasses the memory cache, allowed here
					// because it runs on the background thread; any failure leaves bitmap null.
					bitmap = Picasso.with(EditImageActivity.this).load(uriString).skipMemoryCache().get();
					monitoredBitmapSet.add(bitmap);
				} catch (Exception exc) {
				}
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			hideProgressBar();
			if (bitmap != null) {
				mainBitmap = bitmap;
				restoreState();
			} else {
				// A null bitmap, from a missing URI or a failed load, ends the activity with
				// PRECONDITIONS_FAILED as its result code.
				finishWithResult(ModuleReturnCodes.PRECONDITIONS_FAILED);
			}
		}
	}

	/**
	 * Implements an AsyncTask for bitmap storing purposes.
	 */
	class BitmapStoringWorkerTask extends AsyncTask<Void, Void, String> {
		private Bitmap bitmap;


		public BitmapStoringWorkerTask(Bitmap bitmap) {
			this.bitmap = bitmap;
		}


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgressBar();
		}


		@Override
		protected String doInBackground(Void... params) {
			String id = BitmapUtils.writeBitmapToFile(mainBitmap);
			return id;
		}

		@Override
		protected void onPostExecute(String imageUri) {
			super.onPostExecute(imageUri);
			// A null URI from the write step finishes with RESULT_CANCELED; a URI finishes with
			// RESULT_OK and the edited item.
			if (imageUri != null) {
				commitNewImageSuccessful(imageUri);
			} else {
				commitNewImageFailure();
			}
			hideProgressBar();
		}
	}

	// region Adding menu bar items

	/**
	 * Updates the current state of the menu items.
	 */
	private void updateMenuItemsState(boolean forceInvisible, boolean force) {
		if (getMenuController() != null) {
			Menu menu = getMenuController().getMenu();
			if (menu != null) {
				// Done and cancel appear only in the main mode; forceInvisible hides them
				// regardless, and force rebuilds the menu so the change is shown.
				boolean isVisible = (!cropping && !editingBrightness);
				if (forceInvisible) {
					isVisible = false;
				}
				MenuItem done = menu.findItem(R.id.ebay_fw_mod_imagepicker_ab_done);
				MenuItem cancel = menu.findItem(R.id.ebay_fw_mod_imagepicker_ab_cancel);
				done.getIcon().setTint(getResources().getColor(R.color.textAndIconsInverse));
				cancel.getIcon().setTint(getResources().getColor(R.color.textAndIconsInverse));
				if (done != null) {
					done.setVisible(isVisible);
				}
				if (cancel != null) {
					cancel.setVisible(isVisible);
				}
				if (force) {
					invalidateOptionsMenu();
				}
			}
		}
	}

	/**
	 * Handles the actions of the menu items selected.
	 * @param item the item menu.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.ebay_fw_mod_imagepicker_ab_done) {
			// With no saved crop or brightness change and no net rotation, done behaves like
			// cancel and returns RESULT_CANCELED.
			if (!imageEdited && rotationCount == 0) {
				finishWithResult(RESULT_CANCELED);
				MpAnalyticsTracker.trackEvent(source, "EditImage", "Canceled");
			}
			else {
				// Finishing happens from BitmapStoringWorkerTask once the image has been written,
				// not here.
				commitNewImageAsynchronously(); //side effects with finish
				MpAnalyticsTracker.trackEvent(source, "EditImage", "Confirmed");

			}
		}
		else if (item.getItemId() == R.id.ebay_fw_mod_imagepicker_ab_cancel) {
			finishWithResult(RESULT_CANCELED);
			MpAnalyticsTracker.trackEvent(source, "EditImage", "Canceled");
		}
		return super.onOptionsItemSelected(item);
	}

	// endregion
}
