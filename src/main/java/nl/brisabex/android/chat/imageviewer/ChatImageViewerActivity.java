/*
 * Shows a swipeable full-screen gallery of the SharedImage list passed in the launching intent,
 * with a page indicator and a toolbar whose share action returns an image to the caller. onCreate
 * reads the list and the preselected media id, binds the views through the setters and calls
 * initialize. initialize waits for the write-storage permission, turns content URIs into local
 * JPEG files, then builds the page control and the pager. The enter transition stays postponed
 * until a page's image load reports back or a 500 ms fallback fires. selectedPage is read by the
 * pager setup, the page control and the fragment factory, so it is set before initialize.
 */
package nl.brisabex.android.chat.imageviewer;

import android.Manifest;
import android.app.Activity;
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.utils.camera.CameraUtils;
import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.MessageAttachmentUtils;
import nl.brisabex.android.datamodel.MpRequestCode;
import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.view.PageControl;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class ChatImageViewerActivity extends MpFragmentActivity {

    public static final int SHARE_IMAGE_REQUEST = 123;
    /**
     * Intent keys: IMAGE_ENTRY_LIST carries a serializable ArrayList of SharedImage,
     * SELECTED_IMAGE_ID a media id string, and SHARED_IMAGE_EXTRA the image placed in the result
     * intent.
     */
    public static final String IMAGE_ENTRY_LIST = "IMAGE_ENTRY_LIST";
    public static final String SELECTED_IMAGE_ID = "SELECTED_IMAGE_ID";
    public static final String SHARED_IMAGE_EXTRA = "shared_image_extra";

    /**
     * Bundle key for the pager position saved across recreation.
     */
    protected static final String SELECTED_IMAGE_POS = "SELECTED_IMAGE_POS";

    protected ViewPager imagePager;
    protected ArrayList<SharedImage> sharedImageList;
    protected PageControl pageControl;
    /**
     * Index into sharedImageList of the page to open first; 0 when no media id matches.
     */
    protected int selectedPage;
    protected Toolbar toolbar;

    private Class getCurrentClass() {
        return getClass();
    }

    /**
     * Queries the content URI for the MediaStore DATA column and returns its file path. It returns
     * an empty string when the query yields no cursor or CameraUtils, looked up through Koin, does
     * not accept the cursor. The finally block closes the cursor whichever branch returns.
     */
    public static String getRealPathForMediaStoreUri(Context context, String contentUri) {
        Cursor returnCursor = null;

        try {
            final String[] projection = new String[]{MediaStore.Images.Media.DATA};

            returnCursor = context.getContentResolver().query(Uri.parse(contentUri), projection, null, null, null);

            if ((returnCursor != null) && KoinJavaComponent.<CameraUtils>get(CameraUtils.class).isMediaStoreContentUri(returnCursor)) {
                returnCursor.moveToFirst();
                return returnCursor.getString(returnCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            } else {
                return "";
            }
        } finally {
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
    }

    /**
     * Only the selected page is marked as the transition target, and the page label is one-based,
     * so position 2 of a 5-image list becomes 3 of 5.
     */
    protected ChatImageViewerFragment getImageFragment(List<SharedImage> sharedImageList, int position) {
        return ChatImageViewerFragment.newInstance(sharedImageList.get(position).getFilePath(), (position == selectedPage), this.sharedImageList.get(position), position + 1, this.sharedImageList.size());
    }

    protected ArrayList<SharedImage> getSharedImageList() {
        return sharedImageList;
    }

    protected Toolbar getToolbar() {
        return this.toolbar;
    }

    protected void initImagePager() {
        imagePager.setAdapter(new ChatImagePagerAdapter(getSupportFragmentManager(), sharedImageList, this));
        imagePager.addOnPageChangeListener(new ImageChangedListener());
        imagePager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.vipPadding));
        // The pager already starts on item 0, so it is only moved for a nonzero selection.
        if (selectedPage != 0) {
            imagePager.setCurrentItem(selectedPage);
        }
    }

    protected void initPageControl() {
        // Sized to the image count and set to the starting page so the indicator matches the pager
        // before any swipe.
        pageControl.setPageCount(sharedImageList.size(), false);
        pageControl.setCurrentPage(selectedPage);
    }

    /**
     * The pages are built only while write-storage permission is held. Otherwise the permission is
     * requested, from M on where runtime requests exist, and onRequestPermissionsResult calls this
     * method again after a grant.
     */
    protected void initialize() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION.getCode());
            }
        } else {
            // Images that arrived with only a content URI get a local file path first, because
            // each page fragment is created from getFilePath and would otherwise receive an empty
            // path.
            for (SharedImage sharedImage : getSharedImageList()) {
                if (TextUtils.isEmpty(sharedImage.getFilePath()) && !TextUtils.isEmpty(sharedImage.getContentUri())) {
                    setSharedImageFilePathFromContentUri(sharedImage);
                }
            }

            // The page control is set up before the pager, whose listener updates it on each
            // selection.
            initPageControl();
            initImagePager();

            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(false);
            }

            // Releases the postponed enter transition after 500 ms in case the selected page's
            // image load has not done so.
            new Handler().postDelayed(() -> ActivityCompat.startPostponedEnterTransition(ChatImageViewerActivity.this), 500);
        }
    }

    protected boolean isToolbarVisible() {
        return this.toolbar != null && this.toolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // The exact class comparison keeps subclasses from logging this event.
        if (getClass().equals(ChatImageViewerActivity.class)) {
            trackEvent("ImagePreviewScreenClosed");
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras, or a missing or empty list, end the activity before any view is set up.
        if ((getIntent().getExtras() == null) || (getIntent().getExtras().getSerializable(IMAGE_ENTRY_LIST) == null)) {
            finish();
        } else {
            sharedImageList = (ArrayList<SharedImage>) getIntent().getExtras().getSerializable(IMAGE_ENTRY_LIST);
            if ((sharedImageList == null) || (sharedImageList.size() == 0)) {
                finish();
            } else {
                setContentView(R.layout.image_viewer);
                // Held until the selected page's image load calls back in the fragment, or until
                // the fallback in initialize fires.
                ActivityCompat.postponeEnterTransition(this);

                // Must run before initialize, since the page control, the pager and
                // getImageFragment all read selectedPage.
                selectedPage = setSelectedItemPos(getIntent().getStringExtra(SELECTED_IMAGE_ID));
                setPageControl((PageControl) findViewById(R.id.page_control));
                setImagePager((ViewPager) findViewById(R.id.vipImagePager));
                // setToolBar also hides the support action bar when one exists.
                setToolBar((Toolbar) findViewById(R.id.imageViewToolbar));

                initialize();

                // Logged only on a fresh launch, not on recreation after a configuration change,
                // and only for this exact class.
                if ((savedInstanceState == null) && (getClass().equals(ChatImageViewerActivity.class))) {
                    trackEvent("ImagePreviewScreenLaunched");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because a single permission is requested.
        if (requestCode == MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION.getCode() && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initialize();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the restored page overrides the position chosen from
        // SELECTED_IMAGE_ID.
        if (savedInstanceState.containsKey(SELECTED_IMAGE_POS)) {
            imagePager.setCurrentItem(savedInstanceState.getInt(SELECTED_IMAGE_POS));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_IMAGE_POS, imagePager.getCurrentItem());
    }

    protected void sendResultBack(Intent resultIntent) {
        // The result carries the first image of the list, whichever page is showing.
        resultIntent.putExtra(SHARED_IMAGE_EXTRA, sharedImageList.get(0));
        setResult(Activity.RESULT_OK, resultIntent);
    }

    protected void setImagePager(ViewPager imagePager) {
        this.imagePager = imagePager;
    }

    protected void setPageControl(PageControl pageControl) {
        this.pageControl = pageControl;
    }

    /**
     * Returns the index of the first image whose media id equals messageId, e.g. ids [a, b, c]
     * with "b" give 1. An empty id or no match gives 0. It only computes the index; onCreate
     * assigns it.
     */
    protected int setSelectedItemPos(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return 0;
        }

        for (int i = 0; i < sharedImageList.size(); i++) {
            SharedImage sharedImage = sharedImageList.get(i);
            if (sharedImage.getMediaId() != null && sharedImage.getMediaId().equals(messageId)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Decodes the image behind the content URI and recompresses it as JPEG at quality 90 into a
     * new file from MessageAttachmentUtils. That file's absolute path is then stored on the image.
     * If the URI cannot be opened, decoding yields no bitmap or no file is returned, the path is
     * left unchanged; a write failure sets it to an empty string.
     */
    void setSharedImageFilePathFromContentUri(SharedImage sharedImage) {
        InputStream inputStream;
        try {
            inputStream = this.getContentResolver().openInputStream(Uri.parse(sharedImage.getContentUri()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        if (inputStream != null) {
            Bitmap bitmap;
            // The finally block closes the input stream right after decoding, whether or not
            // decoding succeeded.
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File imageFile = MessageAttachmentUtils.getFileForSavingImage(true);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            if (bitmap != null && imageFile != null) {
                // The whole JPEG is built in memory, then written to the file in one call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

                FileOutputStream fileOutputStream;
                try {
                    fileOutputStream = new FileOutputStream(imageFile);
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    fileOutputStream.close();
                    sharedImage.setFilePath(imageFile.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    sharedImage.setFilePath("");
                }
            }
        }
    }

    /**
     * Only when a support action bar exists does this hide that bar and take the toolbar in its
     * place. Without one the toolbar field stays null, so isToolbarVisible reports false.
     */
    protected void setToolBar(Toolbar toolbar) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();

            this.toolbar = toolbar;

            if (this.toolbar == null) {
                return;
            }

            toolbar.setNavigationIcon(R.drawable.close_white);
            toolbar.inflateMenu(R.menu.share_menu);
            // Share tracks success, hands the first image back as the result and closes the
            // viewer; other menu items are not consumed.
            toolbar.setOnMenuItemClickListener(
                    item -> {
                        if (item.getItemId() == R.id.shareItem) {
                            trackEvent("Success");
                            sendResultBack(new Intent());
                            this.finish();
                            return true;
                        }

                        return false;
                    }
            );
            toolbar.setNavigationOnClickListener(
                    view -> {
                        // Same exact-class check as onBackPressed, so subclasses do not log a
                        // close here.
                        if (getCurrentClass().equals(ChatImageViewerActivity.class)) {
                            trackEvent("ImagePreviewScreenClosed");
                        }
                        this.finish();
                    }
            );
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    void trackEvent(String action) {
        // Category and event name are fixed; only the action varies, e.g. Success or
        // ImagePreviewScreenClosed.
        MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.SHARE_IMAGE.getValue(), action);
    }

    /**
     * Only page selection is handled: it moves the page control to the newly selected index.
     */
    protected class ImageChangedListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pageIndex) {
            ChatImageViewerActivity.this.pageControl.setCurrentPage(pageIndex);
        }
    }
}
