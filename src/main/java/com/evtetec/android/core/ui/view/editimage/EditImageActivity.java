/*
 * Runs a full-screen image editor. It loads one picture, lets the user rotate it, crop it with a
 * movable highlight (optionally circular or at a fixed aspect ratio), change its brightness or
 * delete it, and then returns the outcome to the caller. The working picture lives in mainBitmap:
 * each committed edit renders a new bitmap, swaps it in and recycles the old one, and every bitmap
 * created here is also tracked so it can be recycled on destroy. On resume, LoadImageTask fills
 * mainBitmap when it is absent, and restoreState then returns the screen to main, crop or
 * brightness mode from the cropping and editingBrightness flags. Done writes mainBitmap to a file
 * through WriteBitmapTask and finishes with an edited ImageItem, while cancel, back, or Done with
 * no edits finish as cancelled.
 */
package com.evtetec.android.core.ui.view.editimage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.images.ImageItem;
import com.evtetec.android.core.utils.images.ImageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

import unnamed.BaseNavigationActivity;
import unnamed.ImagePickerResources;
import unnamed.MediaFileHelper;
import unnamed.RotateBitmap;
import unnamed.SharedResources;

public class EditImageActivity extends BaseNavigationActivity {
    /**
     * Intent extra that carries the original image's URI string on input; the same key echoes that
     * URI back in the result extras so the caller can match the result to its source.
     */
    public static final String DATA_KEY_ORIGINAL_IMAGE_ITEM = "DATA_KEY_ORIGINAL_IMAGE_ITEM";

    /**
     * Result extra key for the edited ImageItem; removing the picture sends an item with an empty
     * path under this key.
     */
    public static final String DATA_KEY_EDITED_IMAGE_ITEM = "DATA_KEY_EDITED_IMAGE_ITEM";
    private static final String CROPPING_KEY = "cropping";
    private static final String EDITING_BRIGHTNESS_KEY = "editingBrightness";
    private static final String IMAGE_EDITED_KEY = "imageEdited";
    private static final String ANALYTICS_ACTION = "EditImage";
    private static final String ANALYTICS_LABEL_CANCELLED = "Canceled";
    private static final String IMAGE_INDEX_KEY = "imageIndex";
    /**
     * Custom result code passed to finishWithResult when LoadImageTask produces no bitmap.
     */
    public static final int PRECONDITIONS_FAILED = 1;
    private CroppableImageView editImageView;
    private ImageView rotateRightButton;
    private ImageView rotateLeftButton;
    private ImageView cropButton;
    private ImageView brightnessButton;
    private ImageView deleteButton;
    private ImageView toggleCircleButtom;
    private ImageView saveCropButton;
    private ImageView saveBrightnessButton;
    private ImageView cancelCropButton;
    private ImageView cancelBrightnessButton;
    private SeekBar brightnessBar;
    private TextView brightnessText;
    private ProgressBar progressBar;
    /**
     * Whether the crop highlight and the cropped output are circular; onToggleCircle flips it, and
     * the toggle button is shown only when enableCircularCropping is set.
     */
    private boolean circularCroppingMode = false;

    private final ImageManager imageManger;
    private boolean enableCircularCropping;
    /**
     * Parts of a fixed crop aspect ratio; both zero means free-form cropping, otherwise onCreate
     * ensures that neither part is zero.
     */
    private float fixCroppingAspectX;
    private float fixCroppingAspectY;

    /**
     * The current working picture that every edit reads from and replaces; the previous instance
     * is recycled on each swap, and this one is recycled in onDestroy.
     */
    private Bitmap mainBitmap;
    HighlightView cropHighlightView;

    /**
     * Bitmaps allocated here (crops, brightened copies, rotations, thumbnails, loaded images) are
     * added so ensureBitmapsRecycled can free them together; being a set, re-adding the same
     * bitmap is harmless.
     */
    private final Set<Bitmap> monitoredBitmapSet = new HashSet<Bitmap>();
    /**
     * Set by a saved crop or brightness change; together with rotationCount it decides whether
     * Done commits or cancels.
     */
    private boolean imageEdited = false;
    private int rotationCount = 0;
    /**
     * These two flags select the mode that restoreState returns to, and either one hides the Done
     * and Cancel menu items.
     */
    private boolean cropping = false;
    private boolean editingBrightness = false;
    private ColorMatrixColorFilter colorMatrixColorFilter;

    /**
     * Holds the caller's bitmap only when RECYCLE_INPUT_BITMAP is set, so onStop can recycle it
     * after a working copy has been made.
     */
    private Bitmap inputBitmap = null;
    /**
     * True while a task shows the progress bar; the edit handlers return early while it is set.
     */
    private boolean isBusy = false;
    private Matrix mImageMatrix;

    private ImageItem originalImageItem;
    private ImageItem editedImageItem;

    boolean mWaitingToPick;
    /**
     * Analytics category, replaced by the GAEventCategory extra when that extra is present.
     */
    private String source = GAEventCategory.UNKNOWN.labelForTracking;

    public EditImageActivity() {
        // Obtained from the Koin container at construction; only LoadImageTask uses it, to fetch
        // the picture by URI.
        imageManger = KoinJavaComponent.get(ImageManager.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ImagePickerResources.layout.ebay_fw_mod_imagepicker_edit);

        rotateRightButton = (ImageView) findViewById(ImagePickerResources.id.button_rotate_right);
        rotateLeftButton = (ImageView) findViewById(ImagePickerResources.id.button_rotate_left);
        cropButton = (ImageView) findViewById(ImagePickerResources.id.button_crop);
        brightnessButton = (ImageView) findViewById(ImagePickerResources.id.button_brightness);
        deleteButton = (ImageView) findViewById(ImagePickerResources.id.button_delete);
        toggleCircleButtom = (ImageView) findViewById(ImagePickerResources.id.button_toggle_circle);
        saveCropButton = (ImageView) findViewById(ImagePickerResources.id.button_save_crop);
        saveBrightnessButton = (ImageView) findViewById(ImagePickerResources.id.button_save_brightness);
        cancelCropButton = (ImageView) findViewById(ImagePickerResources.id.button_cancel_crop);
        cancelBrightnessButton = (ImageView) findViewById(ImagePickerResources.id.button_cancel_brightness);
        brightnessBar = (SeekBar) findViewById(ImagePickerResources.id.seekbar_brightness);
        brightnessText = (TextView) findViewById(ImagePickerResources.id.textview_brightness);
        editImageView = (CroppableImageView) findViewById(ImagePickerResources.id.cropimageview);
        progressBar = (ProgressBar) findViewById(ImagePickerResources.id.progress_bar);

        // Built from the URI extra alone, with a null bitmap argument.
        originalImageItem = new ImageItem(getIntent().getStringExtra(DATA_KEY_ORIGINAL_IMAGE_ITEM), null, true, ImageItem.SOURCE_NOT_INITIALIZED);

        //Get fix cropping aspect ratio configuration
        Bundle bundle = getIntent().getExtras();
        // Each crop option falls back to its ImagePickerProperty default when the extra is absent.
        enableCircularCropping = bundle.getBoolean(ImagePickerProperty.ENABLE_CIRCULAR_CROPPING.key, (boolean) ImagePickerProperty.ENABLE_CIRCULAR_CROPPING.defaultValue);
        fixCroppingAspectX = bundle.getFloat(ImagePickerProperty.FIX_CROPPING_ASPECT_X.key, (float) ImagePickerProperty.FIX_CROPPING_ASPECT_X.defaultValue);
        fixCroppingAspectY = bundle.getFloat(ImagePickerProperty.FIX_CROPPING_ASPECT_Y.key, (float) ImagePickerProperty.FIX_CROPPING_ASPECT_Y.defaultValue);
        // If only one side of the ratio is given, the other becomes 1, so X=2 with Y=0 becomes
        // 2:1; when both are zero the crop stays free-form.
        if (fixCroppingAspectX != 0 || fixCroppingAspectY != 0) {
            if (fixCroppingAspectX == 0)
                fixCroppingAspectX = 1;
            if (fixCroppingAspectY == 0)
                fixCroppingAspectY = 1;
        }

        // Starts with the progress bar hidden, which also clears isBusy.
        hideProgressBar();

        //set a change listener for when the brightness bar's progress changes
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Live preview only: the offset goes on the view as a color filter, and mainBitmap
                // is untouched until onSaveBrightness.
                brighten(getBrightnessValue());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        };
        brightnessBar.setOnSeekBarChangeListener(listener);
        // On recreation the picture comes from the cache PNG written in onSaveInstanceState, and
        // the mode flags come from the bundle; if decoding fails, mainBitmap stays null and
        // onResume loads the original again.
        if (savedInstanceState != null) {
            mainBitmap = readEditedImageBitmap(getDiskCacheDir(this));
            imageEdited = savedInstanceState.getBoolean(IMAGE_EDITED_KEY, false);
            cropping = savedInstanceState.getBoolean(CROPPING_KEY);
            editingBrightness = savedInstanceState.getBoolean(EDITING_BRIGHTNESS_KEY);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("GAEventCategory")) {
            source = getIntent().getExtras().getString("GAEventCategory");
        }

        // Sends the page view only on first creation, so recreation does not count a second view;
        // source "X" with index 2 gives "X/EDIT_IMAGE/2", and a missing index gives -1.
        if (savedInstanceState == null) {
            analyticsTracker.sendPageView(String.format("%s/EDIT_IMAGE/%d", source, getIntent().getIntExtra(IMAGE_INDEX_KEY, -1)),
                    AnalyticsPageType.EDIT_IMAGE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ImagePickerResources.menu.ebay_fw_mod_imagepicker_edit_ab_menu, menu);
        getMenuController().setMenu(menu);
        // Passes false so that menu creation does not itself call invalidateOptionsMenu, which
        // would ask for the menu to be built again.
        updateMenuItemsState(false, false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ImagePickerResources.id.ebay_fw_mod_imagepicker_ab_done) {
            // Done with no edits behaves like cancel; four turns in one direction bring
            // rotationCount back to zero, so a full circle counts as unedited.
            if (!imageEdited && rotationCount == 0) {
                finishWithResult(Activity.RESULT_CANCELED);
                // Track this.
                analyticsTracker.sendEvent(source,
                        ANALYTICS_ACTION, ANALYTICS_LABEL_CANCELLED);
            } else {
                commitNewImageAsynchronously();
                // Track this.
                analyticsTracker.sendEvent(source,
                        ANALYTICS_ACTION, "Confirmed");
            }

        } else if (item.getItemId() == ImagePickerResources.id.ebay_fw_mod_imagepicker_ab_cancel) {
            finishWithResult(Activity.RESULT_CANCELED);
            // Track this.
            analyticsTracker.sendEvent(source,
                    ANALYTICS_ACTION, ANALYTICS_LABEL_CANCELLED);
        }
        // Both recognised items still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called once mainBitmap is available: wraps it in editedImageItem as a full (non-preview)
     * bitmap, shows it, and returns to whichever mode the flags record.
     */
    private void restoreState() {
        editedImageItem = new ImageItem();
        editedImageItem.setBitmap(mainBitmap);
        editedImageItem.setPreviewVersionOfBitmap(false);
        editImageView.setImageBitmapResetBase(mainBitmap, true);

        if (cropping)
            showCroppingView();
        else if (editingBrightness) {
            showBrightnessEditing();
        } else
            setForMainEdits();

        updateMenuItemsState(false, true);
    }

    private void commitNewImageAsynchronously() {
        // The file write runs on a background thread; WriteBitmapTask then calls
        // commitNewImageSuccessful or commitNewImageFailure on the UI thread.
        new WriteBitmapTask(mainBitmap).execute();
    }

    /**
     * The result item points at the written file, carries a thumbnail, has id -1, and is sent with
     * the original URI so the caller can pair them.
     */
    private void commitNewImageSuccessful(String fileThatWasWritten) {
        Bitmap thumbnailBitmap = obtainThumbnail(mainBitmap);
        ImageItem newImageItem = new ImageItem(fileThatWasWritten, thumbnailBitmap, true, ImageItem.SOURCE_EDITED_IMAGE);
        newImageItem.setId(-1);
        Bundle extras = new Bundle();
        extras.putParcelable(DATA_KEY_EDITED_IMAGE_ITEM, newImageItem);
        extras.putString(DATA_KEY_ORIGINAL_IMAGE_ITEM, originalImageItem.getUriAsString());
        finishWithResult(Activity.RESULT_OK, extras);
    }

    /**
     * A failed write is reported as a cancel.
     */
    private void commitNewImageFailure() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the picture when there is no usable bitmap, such as on first launch or after a
        // failed cache read; otherwise it reuses the bitmap that onCreate restored.
        if (mainBitmap == null || mainBitmap.isRecycled()) {
            new LoadImageTask().execute();
        } else
            restoreState();
    }

    /**
     * Shows mainBitmap unchanged and returns to the main controls; hideCroppingView removes the
     * highlight.
     */
    public void onCancelCrop(View v) {
        editImageView.setImageBitmapResetBase(mainBitmap, true);
        cropping = false;
        hideCroppingView();
    }

    public void onSaveCrop(View v) {
        // When no crop can be produced (no highlight view or a failed allocation), mainBitmap is
        // kept and imageEdited is left alone, but the screen still leaves crop mode.
        Bitmap temp = obtainCroppedImage();
        if (temp != null) {
            final Bitmap old = mainBitmap;
            mainBitmap = temp;
            // The old bitmap is recycled only when it is a different object, so the bitmap now in
            // use is never freed.
            if (old != null && old != temp)
                old.recycle();
            imageEdited = true;
        }
        editImageView.setImageBitmapResetBase(mainBitmap, true);
        cropping = false;
        hideCroppingView();
    }

    private void hideCroppingView() {
        setForMainEdits();
        editImageView.clearHighlightViews();
    }

    public void onCancelBrightness(View v) {
        // The preview filter is undone indirectly: hideBrightnessEditing sets the progress back to
        // 255, and if that changes the progress, the change listener applies a zero offset.
        editingBrightness = false;
        hideBrightnessEditing();
    }

    public void onSaveBrightness(View v) {
        Bitmap temp = obtainBrightenedImage();
        if (temp != null) {
            final Bitmap old = mainBitmap;
            mainBitmap = temp;
            if (old != null && old != temp)
                old.recycle();
            imageEdited = true;
            // The filter is cleared because the brightness is now baked into mainBitmap; keeping
            // it would apply the offset twice.
            editImageView.setColorFilter(null);
        }
        editImageView.setImageBitmapResetBase(mainBitmap, true);
        editingBrightness = false;
        hideBrightnessEditing();
    }

    private void hideBrightnessEditing() {
        setForMainEdits();
        // Progress 255 is the zero offset for getBrightnessValue, so the next brightness session
        // starts from no change.
        brightnessBar.setProgress(255);
        brightnessBar.setVisibility(View.INVISIBLE);
        brightnessText.setVisibility(View.INVISIBLE);
    }

    public void onRotateLeft(View v) {
        if (isBusy)
            return;
        final Bitmap old = mainBitmap;
        // rotateImage returns the same bitmap when allocation fails, and the identity check below
        // keeps that bitmap alive.
        mainBitmap = rotateImage(-90);
        if (old != null && old != mainBitmap)
            old.recycle();
        RotateBitmap temp = new RotateBitmap(mainBitmap);
        editImageView.setImageRotateBitmapResetBase(temp, true);
        // Java's remainder keeps the sign, so the count stays within -3..3; a left turn from -3
        // gives -4 % 4 = 0, and mixing directions keeps the count congruent to the net quarter
        // turns, so zero means a whole number of full circles.
        rotationCount = --rotationCount % 4;
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, "RotateLeft");
    }

    public void onRotateRight(View v) {
        if (isBusy)
            return;
        final Bitmap old = mainBitmap;
        mainBitmap = rotateImage(90);
        if (old != null && old != mainBitmap)
            old.recycle();
        RotateBitmap temp = new RotateBitmap(mainBitmap);
        editImageView.setImageRotateBitmapResetBase(temp, true);
        rotationCount = ++rotationCount % 4;
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, "RotateRight");
    }

    public void onCrop(View v) {
        if (isBusy)
            return;
        // The flag is set before showCroppingView so that updateMenuItemsState hides Done and
        // Cancel.
        cropping = true;
        editImageView.setImageBitmapResetBase(mainBitmap, true);
        showCroppingView();
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, "Crop");
    }

    public void onEditBrightness(View v) {
        if (isBusy)
            return;
        editingBrightness = true;
        showBrightnessEditing();
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, "Brightness");
    }

    public void onRemovePicture(View v) {
        if (isBusy)
            return;
        // Deleting finishes with RESULT_OK and an empty-path item rather than cancelling.
        removePictureAndFinish();
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, "Delete");
    }

    public void onToggleCircle(View v) {
        // Toggling rebuilds the highlight at its default size and position, so any adjusted crop
        // rectangle is replaced.
        circularCroppingMode = !circularCroppingMode;
        editImageView.setImageBitmapResetBase(mainBitmap, true);
        showCroppingView();
    }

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

    /**
     * Puts a fresh HighlightView over the image: a default crop rectangle centred in bitmap
     * pixels, mapped to the screen through the view's image matrix, with any earlier highlight
     * removed first.
     */
    private void showCroppingView() {
        setForCropEdits();

        HighlightView hv = new HighlightView(editImageView);
        final int width = mainBitmap.getWidth();
        final int height = mainBitmap.getHeight();
        Rect imageRect = new Rect(0, 0, width, height);

        // Make the default size four fifths of
        // the smallest width or height.
        int cropWidth = Math.min(width, height) * 4 / 5;
        int cropHeight = cropWidth;
        // Example: a 1000x600 bitmap gives cropWidth 480; at 16:9, X is greater than Y, so
        // cropHeight = 480*9/16 = 270 and the rect spans (260,165)-(740,435); at 3:4, cropWidth
        // becomes 360 and the height stays 480.
        if (fixCroppingAspectX != 0 && fixCroppingAspectY != 0) {
            if (fixCroppingAspectX > fixCroppingAspectY) {
                cropHeight = (int) (cropHeight * fixCroppingAspectY / fixCroppingAspectX);
            } else {
                cropWidth = (int) (cropWidth * fixCroppingAspectX / fixCroppingAspectY);
            }
        }
        int x = (width - cropWidth) / 2;
        int y = (height - cropHeight) / 2;

        RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
        // The matrix is read after the caller has reset the view's bitmap, so the highlight lines
        // up with the image as it is displayed.
        mImageMatrix = editImageView.getImageMatrix();
        hv.setup(mImageMatrix, imageRect, cropRect, circularCroppingMode,
                fixCroppingAspectX != 0 && fixCroppingAspectY != 0);
        editImageView.clearHighlightViews();
        editImageView.add(hv);
        // cropHighlightView is what obtainCroppedImage reads, and it is updated only when exactly
        // one highlight view is present.
        if (editImageView.getNumHighlightViews() == 1) {
            cropHighlightView = editImageView.getHighlightView(0);
            cropHighlightView.setFocus(true);
        }
        editImageView.invalidate();
    }

    private void setForCropEdits() {
        setMainControlsVisibility(View.GONE);
        saveBrightnessButton.setVisibility(View.GONE);
        brightnessBar.setVisibility(View.GONE);
        cancelBrightnessButton.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the toggle's layout space when circular cropping is
        // off.
        if (enableCircularCropping)
            toggleCircleButtom.setVisibility(View.VISIBLE);
        else
            toggleCircleButtom.setVisibility(View.INVISIBLE);
        saveCropButton.setVisibility(View.VISIBLE);
        cancelCropButton.setVisibility(View.VISIBLE);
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

    /**
     * Applies one visibility to all five main edit buttons, so entering any sub-mode hides every
     * one of them.
     */
    private void setMainControlsVisibility(int visibility) {
        rotateRightButton.setVisibility(visibility);
        rotateLeftButton.setVisibility(visibility);
        cropButton.setVisibility(visibility);
        brightnessButton.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
    }

    private void showBrightnessEditing() {
        setForBrightnessEdits();
        brightnessBar.setVisibility(View.VISIBLE);
        brightnessText.setVisibility(View.VISIBLE);
    }

    private int getBrightnessValue() {
        // Converts progress to a signed offset with 255 as zero: progress 305 gives +50, and 200
        // gives -55.
        return brightnessBar.getProgress() - 255;
    }

    /**
     * The matrix keeps each channel and adds the offset to R, G and B, leaving alpha alone;
     * ColorMatrix results clamp to 0..255, so with +50 a red of 220 becomes 255 and a red of 100
     * becomes 150.
     */
    private void brighten(float brightness) {
        colorMatrixColorFilter = new ColorMatrixColorFilter(new float[] { 1.0f, 0.0f,
                0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness, 0.0f,
                0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f });
        editImageView.setColorFilter(colorMatrixColorFilter);
        editImageView.invalidate();
    }

    private void removePictureAndFinish() {
        // The empty path tells the caller that the picture was removed; the id is -1, as in a
        // commit.
        ImageItem emptyItem = new ImageItem("", null, true, ImageItem.SOURCE_EDITED_IMAGE);
        emptyItem.setId(-1);
        Bundle extras = new Bundle();
        extras.putParcelable(DATA_KEY_EDITED_IMAGE_ITEM, emptyItem);
        extras.putString(DATA_KEY_ORIGINAL_IMAGE_ITEM, originalImageItem.getUriAsString());
        finishWithResult(Activity.RESULT_OK, extras);
    }

    /**
     * Copies the cropped area of the mainBitmap
     */
    private Bitmap obtainCroppedImage() {
        if (cropHighlightView == null) {
            return null;
        }
        // The crop rect is used as the source rectangle in mainBitmap's pixels, and its size
        // becomes the size of the output bitmap.
        Rect r = cropHighlightView.getCropRect();

        int width = r.width();
        int height = r.height();

        // ARGB_8888 is used only for circular crops, which need transparent corners; RGB_565 has
        // no alpha channel and uses half the bytes per pixel.
        Bitmap croppedImage =
                MediaFileHelper.createBitmap(getApplicationContext(), width, height,
                        circularCroppingMode ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
        if (croppedImage == null)
            return null;
        monitoredBitmapSet.add(croppedImage);
        Canvas canvas = new Canvas(croppedImage);
        Rect dstRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(mainBitmap, r, dstRect, null);

        if (circularCroppingMode) {
            // Create a new Canvas and keep the output content from other
            // draw operations
            canvas = new Canvas(croppedImage);
            Path path = new Path();
            path.addCircle(width / (float) 2, height / (float) 2,
                    width / (float) 2, Path.Direction.CW);
            // Clips to everything outside the circle and clears that area to transparent, leaving
            // only the disc; the radius is half the crop width.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        return croppedImage;
    }

    private Bitmap obtainBrightenedImage() {
        // Allocated with the same size and config as mainBitmap, so the filter applied while
        // drawing bakes the offset into real pixels.
        Bitmap brightenedImage =
                MediaFileHelper.createBitmap(getApplicationContext(), mainBitmap.getWidth(), mainBitmap.getHeight(),
                        mainBitmap.getConfig());
        if (brightenedImage == null)
            return null;
        monitoredBitmapSet.add(brightenedImage);
        // The offset is recomputed from the seek bar, so the saved pixels match the bar's current
        // position.
        float brightness = getBrightnessValue();
        colorMatrixColorFilter = new ColorMatrixColorFilter(new float[] { 1.0f, 0.0f,
                0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness, 0.0f,
                0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f });

        Paint paint = new Paint();
        paint.setColorFilter(colorMatrixColorFilter);

        Canvas canvas = new Canvas(brightenedImage);
        canvas.drawBitmap(mainBitmap, 0, 0, paint);
        return brightenedImage;
    }

    private Bitmap rotateImage(float angle) {
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.postRotate(angle);
        Bitmap rotatedBitmap =
                MediaFileHelper.createBitmap(this, mainBitmap, 0, 0, mainBitmap.getWidth(),
                        mainBitmap.getHeight(), rotateMatrix, true);
        // On allocation failure the current bitmap is returned unchanged, which the rotate
        // handlers detect by identity.
        if (rotatedBitmap == null)
            return mainBitmap;
        monitoredBitmapSet.add(rotatedBitmap);
        return rotatedBitmap;
    }

    /**
     * Obtains a scaled-down thumbnail bitmap for the given bitmap based on ebay_fw_mod_imagepicker_collection_thumbnail_size
     */
    private Bitmap obtainThumbnail(Bitmap sourceBitmap) {
        // The square side comes from a dimension resource; ThumbnailUtils.extractThumbnail scales
        // and centre-crops the source to that square.
        int thumbnailSize = (int) getResources().getDimension(SharedResources.dimen.ebay_fw_mod_imagepicker_collection_thumbnail_size);
        Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, thumbnailSize, thumbnailSize);
        monitoredBitmapSet.add(thumbnailBitmap);
        return thumbnailBitmap;
    }

    private void showProgressBar() {
        isBusy = true;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
        isBusy = false;
    }

    /**
     * hide forces both items hidden whatever the mode, and invalidate asks for the menu to be
     * redrawn; it returns early while no menu exists yet.
     */
    private void updateMenuItemsState(boolean hide, boolean invalidate) {

        if (getMenuController() == null)
            return;

        Menu menu = getMenuController().getMenu();
        if (menu == null)
            return;

        boolean visible = !cropping && !editingBrightness;
        if (hide)
            visible = false;

        MenuItem phDone = menu.findItem(ImagePickerResources.id.ebay_fw_mod_imagepicker_ab_done);
        MenuItem phCancel = menu.findItem(ImagePickerResources.id.ebay_fw_mod_imagepicker_ab_cancel);
        // The icons are tinted again on every call.
        phDone.getIcon().setTint(getResources().getColor(SharedResources.color.textAndIconsInverse));
        phCancel.getIcon().setTint(getResources().getColor(SharedResources.color.textAndIconsInverse));
        phDone.setVisible(visible);
        phCancel.setVisible(visible);
        if (invalidate)
            invalidateOptionsMenu();
    }

    /**
     * Skips bitmaps that are already recycled and then empties the set, so calling it again is
     * harmless.
     */
    public void ensureBitmapsRecycled() {
        for (Bitmap b : monitoredBitmapSet) {
            if (b != null && !b.isRecycled())
                b.recycle();
        }
        monitoredBitmapSet.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainBitmap != null)
            mainBitmap.recycle();
        ensureBitmapsRecycled();
        // The cache PNG is deleted only when the activity is finishing; on a configuration change
        // it must survive so onCreate can read it back.
        if (this.isFinishing()) // Making sure we do not leave unnecessary
            // files on disk.
            deleteEditedImageBitmap(getDiskCacheDir(this));
    }

    @Override
    /**
     * Saves the current work to disk. We have a clean up process onDestroy, so do not worry much if the user backs out of this screen.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Each mode is recorded from the visibility of its save button rather than from the
            // flags.
            outState.putBoolean(EDITING_BRIGHTNESS_KEY, saveBrightnessButton.getVisibility() == View.VISIBLE);
            outState.putBoolean(CROPPING_KEY, saveCropButton.getVisibility() == View.VISIBLE);
            // We are not storing the brightened version of the image, let's
            // simply apply the brightness effect again.
            brighten(getBrightnessValue());
            // A copy of mainBitmap is written as a lossless PNG to the single cache file that
            // onCreate decodes.
            Bitmap output = Bitmap.createBitmap(mainBitmap, 0, 0, mainBitmap.getWidth(), mainBitmap.getHeight());
            saveEditedImageBitmap(getDiskCacheDir(this), output);
            // rotationCount is not saved, so a rotation is folded into imageEdited; after
            // recreation, Done still commits a rotated picture.
            outState.putBoolean(IMAGE_EDITED_KEY, rotationCount != 0 || imageEdited);
        } catch (Exception e) {
            // We should not crash when we cannot save.
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Set only under RECYCLE_INPUT_BITMAP, in which case editing uses an independent copy.
        if (inputBitmap != null) {
            inputBitmap.recycle();
        }
    }

    /*
     * Returns the file in the cache directory that holds the edited image between instance states.
     */
    private File getDiskCacheDir(Context context) {
        // Check if media is mounted or storage is built-in, if so, try and use
        // external cache dir
        // otherwise use internal cache dir
        final String cachePath =
                Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                        !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir().getPath()
                        : context.getCacheDir().getPath();

        // A fixed file name, so every save overwrites the same cache file.
        return new File(cachePath + File.separator + "EDITED_IMAGE");
    }

    private void saveEditedImageBitmap(File cacheDirectory, Bitmap bitmap) {

        // try-with-resources closes the stream; any error is logged to MpCrashAnalytics instead of
        // being thrown.
        try (FileOutputStream fos = new FileOutputStream(cacheDirectory)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            MpCrashAnalytics.logException(new Exception("EditImageActivity, error saving bitmap", e));
        }
    }

    private Bitmap readEditedImageBitmap(File editedImageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves
        // mainBitmap null in onCreate.
        return BitmapFactory.decodeFile(editedImageFile.getPath(), options);
    }

    private void deleteEditedImageBitmap(File editedImageFile) {
        if (editedImageFile.exists())
            editedImageFile.delete();
    }

    /**
     * Shows progress on the UI thread, writes the picture on a worker thread, then finishes the
     * activity on the UI thread with a success or failure result.
     */
    public class WriteBitmapTask extends AsyncTask<Void, Void, String> {

        private Bitmap bitmap;

        public WriteBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressBar();
        }

        @Override
        public String doInBackground(Void... params) {
            // A null path marks failure in onPostExecute.
            return MediaFileHelper.writeBitmapToFile(mainBitmap);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result != null) {
                commitNewImageSuccessful(result);
            } else {
                commitNewImageFailure();
            }

            // Clears isBusy after the result has been delivered.
            hideProgressBar();
        }

    }

    /**
     * Supplies the picture on a worker thread, preferring a full bitmap that the caller already
     * holds over loading by URI; a null result finishes the screen with PRECONDITIONS_FAILED.
     */
    public class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            showProgressBar();
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            Bitmap preloadedBitmap = null;
            // The caller's bitmap is used only when it exists, is not a preview version and has
            // not been recycled.
            if (originalImageItem.getBitmap() != null && !originalImageItem.isPreviewVersionOfBitmap() && !originalImageItem.getBitmap().isRecycled()) {
                if (getIntent().getBooleanExtra(ImagePickerProperty.RECYCLE_INPUT_BITMAP.key, (boolean) ImagePickerProperty.RECYCLE_INPUT_BITMAP.defaultValue)) {
                    inputBitmap = originalImageItem.getBitmap();
                    // A mutable copy, so edits never touch the caller's bitmap and onStop may
                    // recycle the original.
                    preloadedBitmap = inputBitmap.copy(inputBitmap.getConfig(), true);
                    monitoredBitmapSet.add(preloadedBitmap);
                } else {
                    inputBitmap = null;
                    preloadedBitmap = originalImageItem.getBitmap();
                }
            }

            String imageUri = originalImageItem.getUriAsString();
            if (imageUri == null)
                return null;
            // A bare name is resolved inside the app's private files directory and turned into a
            // file: URI.
            if (!imageUri.startsWith("http") && !imageUri.startsWith("content"))
                imageUri = EditImageActivity.this.getFileStreamPath(imageUri).toURI().toString();
            // The preloaded bitmap is returned before any URI load, but a null URI has already
            // ended the load with null above.
            if (preloadedBitmap != null)
                return preloadedBitmap;

            Bitmap result = null;
            try {
                // A blocking load is acceptable on this worker thread; any exception leaves the
                // result null.
                result = imageManger.loadBitmapBlocking(imageUri);
            } catch (Exception e) {
                // we are failing anyway.
            }

            return result;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            // The progress bar is hidden first so isBusy is clear before mode controls appear.
            hideProgressBar();

            if (result != null) {
                monitoredBitmapSet.add(result);
                mainBitmap = result;
                restoreState();
            } else {
                // Finishing with PRECONDITIONS_FAILED signals the caller that no picture could be
                // loaded.
                finishWithResult(PRECONDITIONS_FAILED);
            }
        }
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press, and it is then reported as a cancel.
        super.onBackPressed();
        // Track this.
        analyticsTracker.sendEvent(source,
                ANALYTICS_ACTION, ANALYTICS_LABEL_CANCELLED);
    }

    public boolean isWaitingToPick() {
        return mWaitingToPick;
    }

    public void setWaitingToPick(boolean recentlyStartedPicking) {
        mWaitingToPick = recentlyStartedPicking;
    }

    public void setCropHighlightView(HighlightView cropHighlightView) {
        this.cropHighlightView = cropHighlightView;
    }

}
