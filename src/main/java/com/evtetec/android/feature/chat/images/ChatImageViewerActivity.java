/*
 * Shows chat images as a swipeable full-screen pager with an "n/total" counter, from a non-empty
 * list passed in the IMAGE_ENTRY_LIST extra. onCreate checks the list, picks the start page from
 * SELECTED_IMAGE_ID and wires the views. It then calls initialize. initialize returns early to
 * request media or storage permission, and runs again from onRequestPermissionsResult once the
 * permission is granted. It copies images that only have a content URI into local JPEG files, then
 * builds the pager. The enter transition is postponed in onCreate and restarted 500 ms after
 * initialize finishes. The toolbar's share item returns the first image as the activity result.
 */
package com.evtetec.android.feature.chat.images;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evtetec.android.core.datamodel.MpRequestCode;
import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.utils.camera.CameraUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import unnamed.AnalyticsTracker;
import unnamed.BaseNavigationActivity;
import unnamed.ChatImageViewerAdapter;
import unnamed.ChatResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.ImageViewerFragment;
import timber.log.Timber;
import unnamed.MessageAttachmentHelper;
import androidx.annotation.NonNull;
import unnamed.PermissionHelper;
import androidx.core.app.ActivityCompat;

public class ChatImageViewerActivity extends BaseNavigationActivity {
    /**
     * Resolved from Koin when the instance is constructed, before onCreate runs.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public static final String SHARED_IMAGE_EXTRA = "shared_image_extra";
    public static final int SHARE_IMAGE_REQUEST = 123;
    public static final String SELECTED_IMAGE_ID = "SELECTED_IMAGE_ID";
    public static final String IMAGE_ENTRY_LIST = "IMAGE_ENTRY_LIST";

    /**
     * Assigned in onCreate from the intent and guaranteed non-empty past that point; the same list
     * is handed to the pager adapter.
     */
    protected ArrayList<SharedImage> sharedImageList;
    /**
     * Index of the page to open on, from setSelectedItemPos; 0 when no id is given or no image
     * matches it.
     */
    protected int selectedPage;
    protected ViewPager imagePager;
    private TextView photoCountView;
    protected Toolbar toolbar;
    /**
     * Bundle key for the pager position saved in onSaveInstanceState and reapplied in
     * onRestoreInstanceState.
     */
    protected static final String SELECTED_IMAGE_POS = "SELECTED_IMAGE_POS";
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {}
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            // Keeps the counter in step with every page change, whether from a swipe or from
            // setCurrentItem.
            updatePhotoCountForPage(ChatImageViewerActivity.this, position);
        }
    }
    public static void updatePhotoCountForPage(ChatImageViewerActivity activity, int position) {
        activity.updatePhotoCount(position);
    }

    /**
     * Reads the MediaStore DATA column for the given URI. Returns an empty string when the query
     * gives no cursor or CameraUtils rejects the cursor. The finally block closes the cursor on
     * every path, including a throw.
     */
    public static String getRealPathForMediaStoreUri(Context context, String strContentUri) {
        Cursor cursor = null;
        try {
            // Only the data column is needed.
            String[] arrProjection = new String[]{MediaStore.Images.Media.DATA};
            Uri uriContent = Uri.parse(strContentUri);
            cursor = context.getContentResolver().query(uriContent, arrProjection,
                    null, null, null);

            // This should be a database URI, validate it.
            if (cursor != null && KoinJavaComponent.get(CameraUtils.class).isMediaStoreContentUri(cursor)) {
                // It must be a media store URI.
                // Get the column index.
                cursor.moveToFirst();
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no DATA
                // column.
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
    private void updatePhotoCount(int position) {
        // Converts the 0-based position to a 1-based label, for example position 2 of 5 images
        // gives "3/5". Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        String s = String.format(Locale.ENGLISH, "%d/%d", position + 1, sharedImageList.size());
        photoCountView.setText(s);
    }
    private Class getCurrentClass() {
        // Returns the runtime class, so a subclass instance does not equal
        // ChatImageViewerActivity.class; this limits the launch and close events to this exact
        // class.
        return this.getClass();
    }
    public ImageViewerFragment getImageFragment(List<SharedImage> sharedImageList, int pos) {
        // The file path comes from the list argument, while the SharedImage and the total come
        // from the field. pos == selectedPage marks the opening page, and pos+1 is the 1-based
        // index.
        return ImageViewerFragment.newInstance(sharedImageList.get(pos).getFilePath(), pos == selectedPage, this.sharedImageList.get(pos), pos+1, this.sharedImageList.size());
    }

    public ArrayList<SharedImage> getSharedImageList() {
        return sharedImageList;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void initImagePager() {
        ChatImageViewerAdapter pagerAdapter = new ChatImageViewerAdapter(getSupportFragmentManager(), sharedImageList, this);
        imagePager.setAdapter(pagerAdapter);
        imagePager.addOnPageChangeListener(new PageChangeListener());
        imagePager.setPageMargin(getResources().getDimensionPixelSize(DimenResources.dimen.vipPadding));
        // The pager already starts at item 0, and initialize has set the counter to "1/n", so only
        // a non-zero start page needs an explicit move.
        if (selectedPage != 0) {
            imagePager.setCurrentItem(selectedPage);
            updatePhotoCount(selectedPage);

        }
    }

    public void initialize() {
        // Android 13 and later need READ_MEDIA_IMAGES; older versions need both external storage
        // permissions. Both branches use the same request code, and returning leaves the pager
        // unbuilt until onRequestPermissionsResult calls initialize again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(PermissionHelper.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.READ_MEDIA_IMAGES },
                        MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION.getCode());
                return;
            }
        } else {
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    PermissionHelper.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION.getCode());
                return;
            }
        }

        // write file paths to them to fill in the class objects
        for (SharedImage image : getSharedImageList()) {
            // Only images with no file path but with a content URI are converted, because the
            // fragments are given the file path.
            if (TextUtils.isEmpty(image.getFilePath()) && !TextUtils.isEmpty(image.getContentUri())) {
                setSharedImageFilePathFromContentUri(image);
            }
        }

        // Sets the counter before the pager exists, so page 0 shows "1/n" even though no
        // page-selected callback fires for it.
        updatePhotoCount(0);
        initImagePager();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // The postponeEnterTransition() method postpones the transition until the startPostponedEnterTransition() method is called, for example, when the view and data is ready
        // Start it after a small delay of 0.5 sec
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ActivityCompat.startPostponedEnterTransition(this),
        500);
    }

    public boolean isToolbarVisible() {
        return toolbar != null && toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // Same exact-class check as in onCreate, so subclasses send no close event here.
        if (getCurrentClass().equals(ChatImageViewerActivity.class)) {
            trackEvent("ImagePreviewScreenClosed");
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras or the list, nothing can be shown. The return stops the view setup from
        // running on a finishing activity.
        if (getIntent().getExtras() == null || getIntent().getExtras().getSerializable(IMAGE_ENTRY_LIST) == null) {
            //Activity is not used properly, so just finish it to avoid further errors.
            finish();
            return;
        }
        // Unchecked cast; any Serializable other than an ArrayList of SharedImage fails here with
        // ClassCastException.
        sharedImageList = (ArrayList<SharedImage>) getIntent().getExtras().getSerializable(IMAGE_ENTRY_LIST);
        if (sharedImageList == null || sharedImageList.size() == 0) {
            //Activity is not used properly, so just finish it to avoid further errors.
            finish();
            return;
        }

        // layout elements
        setContentView(ChatResources.layout.image_viewer);
        // Paired with the delayed startPostponedEnterTransition at the end of initialize.
        ActivityCompat.postponeEnterTransition(this);

        // Must run after sharedImageList is assigned, because setSelectedItemPos scans it.
        selectedPage = setSelectedItemPos(getIntent().getStringExtra(SELECTED_IMAGE_ID));

        // These views must be set before initialize, which writes to photoCountView and attaches
        // the adapter to imagePager.
        photoCountView = (TextView) findViewById(ChatResources.id.photoCount);
        setImagePager((ViewPager) findViewById(ChatResources.id.vipImagePager));
        setToolBar((Toolbar) findViewById(ChatResources.id.imageViewToolbar));
        initialize();
        // savedInstanceState is null only on a fresh launch, so recreation after rotation does not
        // send a second launch event.
        if (savedInstanceState == null) {
            if (getCurrentClass().equals(ChatImageViewerActivity.class)) {
                trackEvent("ImagePreviewScreenLaunched");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION.getCode()) {
            // Only the first result is checked: READ_MEDIA_IMAGES on Android 13 and later,
            // WRITE_EXTERNAL_STORAGE before. If it is denied, the pager is never built.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initialize();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //Restore current selected position after screen orientation change
        if (savedInstanceState.containsKey(SELECTED_IMAGE_POS)) {
            // Runs after onCreate, so imagePager is already assigned and moves to the page saved
            // before recreation.
            imagePager.setCurrentItem(savedInstanceState.getInt(SELECTED_IMAGE_POS));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Store current selected position for orientation change
        outState.putInt(SELECTED_IMAGE_POS, imagePager.getCurrentItem());
    }

    public void sendResultBack(Intent intent) {
        // Always returns element 0, not the page currently shown.
        intent.putExtra(SHARED_IMAGE_EXTRA, sharedImageList.get(0));
        setResult(RESULT_OK, intent);
    }

    public void setImagePager(ViewPager viewPager) {
        imagePager = viewPager;
    }

    /**
     * Despite its name, returns an index rather than setting one, and the first match wins.
     * Example: ids [a, b, c] with "b" give 1; a null, empty or unknown id gives 0.
     */
    public int setSelectedItemPos(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return 0;
        }
        for (int iter = 0; iter < sharedImageList.size(); iter++) {
            SharedImage image = sharedImageList.get(iter);
            if (image.getMediaId() != null && image.getMediaId().equals(mediaId)) {
                return iter;
            }
        }
        return 0;
    }

    /**
     * Get file path from content uri as viewer is not compatible with media store content uris
     * @param image message image
     */
    public void setSharedImageFilePathFromContentUri(SharedImage image) {
        // Decodes the content stream into a Bitmap and re-encodes it as JPEG at quality 90 into
        // the file from MessageAttachmentHelper. If opening fails, the stream is null, decoding
        // fails or there is no file, the path is left unchanged. A write error sets it to an empty
        // string.
        InputStream input;
        try {
            input = getContentResolver().openInputStream(Uri.parse(image.getContentUri()));
        } catch (FileNotFoundException e) {
            Timber.e(e);
            return;
        }

        if (input == null) {
            return;
        }

        Bitmap img;
        try {
            img = BitmapFactory.decodeStream(input);
        } finally {
            try {
                // Closes the stream even if decodeStream throws, before any file work starts.
                input.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        File attachedFile = MessageAttachmentHelper.getFileForSavingImage(true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (img != null && attachedFile != null) {
            // The whole compressed image is buffered in memory before it is written to the file.
            img.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            try (FileOutputStream fos = new FileOutputStream(attachedFile)) {
                fos.write(bos.toByteArray());
                image.setFilePath(attachedFile.getAbsolutePath());
            } catch (IOException e) {
                Timber.e(e);
                image.setFilePath("");
            }
        }
    }

    public void setToolBar(Toolbar toolbar) {
        // With no support action bar, the toolbar field stays null: no listeners are set and
        // isToolbarVisible returns false.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
            this.toolbar = toolbar;
            if (toolbar == null) return;
            toolbar.setNavigationIcon(DrawableResources.drawable.close_white);
            toolbar.inflateMenu(ChatResources.menu.share_menu);
            toolbar.setOnMenuItemClickListener(item -> {
                // Share sends the "Success" event, sets RESULT_OK with the first image and closes
                // the viewer.
                if (item.getItemId() == ChatResources.id.shareItem) {
                    trackEvent("Success");
                    final Intent returnIntent = new Intent();
                    sendResultBack(returnIntent);
                    finish();
                    return true;
                }
                return false;
            });
            toolbar.setNavigationOnClickListener(view -> {
                if (getCurrentClass().equals(ChatImageViewerActivity.class)) {
                    trackEvent("ImagePreviewScreenClosed");
                }
                finish();
            });
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void trackEvent(String action) {
        // Every event shares the chat-conversation category and the SHARE_IMAGE label; only the
        // action string differs.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), action);
    }
}
