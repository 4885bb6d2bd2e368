/*
 * Shows one shared chat image as a pager page, with sender, date-time and page-index views left
 * for subclasses to fill. The static helpers pack the page arguments into a Bundle, and onCreate
 * reads them back into fields. onCreateView inflates the page and picks a source from the URL: a
 * media store URI is loaded by URL, and any other string is treated as a file path. When the page
 * is the target of a shared element transition, the load gets a callback that resumes the
 * postponed enter transition whether the load succeeds or fails. The fragment listens for sticky
 * EventBus events while resumed.
 */
package com.evtetec.android.feature.chat.images;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.utils.camera.MediaStoreController;
import com.evtetec.android.core.utils.images.Callback;

import de.greenrobot.event.EventBus;

import java.io.File;

import nl.brisabex.android.MpApplication;

import timber.log.Timber;

public class ChatImageViewerFragment extends MpFragment {

    /**
     * Bundle keys shared by getImageViewerBundle and onCreate, which must use the same key for
     * each value.
     */
    private static final String URL = "url";
    private static final String TRANSITION_TARGET = "transition_target";
    private static final String SHARED_IMAGE_PAGE = "shared_image_page";
    private static final String CURRENT_PAGE_POS = "current_page_pos";
    private static final String TOTAL_PAGE_COUNT = "total_page_count";

    protected ImageView photoView;
    protected String imageUrl;
    protected SharedImage sharedImage;
    protected int currentPagePosition;
    protected int totalPageCount;
    protected boolean isTransitionTarget;
    protected View imageInfoLayout;
    protected TextView imageSenderTv;
    protected TextView pageIndexTv;
    protected TextView dateTimeStampTv;

    /**
     * Static so that subclass factories can build the same Bundle. SharedImage goes in through
     * putSerializable, so it must be Serializable.
     */
    public static Bundle getImageViewerBundle(final String imageUrl, final boolean isTransitionTarget, final SharedImage sharedImage, final int currentPagePosition, final int totalPageCount) {
        final Bundle args = new Bundle();
        args.putString(URL, imageUrl);
        args.putBoolean(TRANSITION_TARGET, isTransitionTarget);
        args.putSerializable(SHARED_IMAGE_PAGE, sharedImage);
        args.putInt(CURRENT_PAGE_POS, currentPagePosition);
        args.putInt(TOTAL_PAGE_COUNT, totalPageCount);
        return args;
    }

    public static ChatImageViewerFragment newInstance(final String imageUrl, final boolean isTransitionTarget, final SharedImage sharedImage, final int currentPagePosition, final int totalPageCount) {
        final ChatImageViewerFragment instance = new ChatImageViewerFragment();
        final Bundle imageViewerBundle = getImageViewerBundle(imageUrl, isTransitionTarget, sharedImage, currentPagePosition, totalPageCount);
        instance.setArguments(imageViewerBundle);
        return instance;
    }


    /**
     * Loads a local file into photoView with the loading drawable as placeholder. A plain page
     * passes no callback and true for both trailing flags. A transition target passes false for
     * both and starts the postponed enter transition on success and on error, so a failed load
     * does not leave the activity's entry animation waiting.
     */
    private void showImageFromExternalStorageFile(final File file) {
        if (!isTransitionTarget) {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(file, photoView, R.drawable.imageloading_onblack, null, true, true);
        } else {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(file, photoView, R.drawable.imageloading_onblack, new Callback() {
                @Override
                public void onSuccess() {
                    // getActivity() returns null once the fragment is detached, which can happen
                    // before the background load finishes.
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                }

                @Override
                public void onError() {
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                }
            }, false, false);
        }
    }

    /**
     * Same branching as the file case, but it loads by the URL string and passes an extra trailing
     * null.
     */
    private void showImageFromMediaStore() {
        if (!isTransitionTarget) {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(imageUrl, photoView, R.drawable.imageloading_onblack, null, true, true, null);
        } else {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(imageUrl, photoView, R.drawable.imageloading_onblack, new Callback() {
                @Override
                public void onSuccess() {
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                }

                @Override
                public void onError() {
                    if (getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                }
            }, false, false, null);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments each field falls back to a default: an empty URL, no transition, a
        // null image, and zero for position and count. An empty URL later shows only the loading
        // drawable.
        imageUrl = (getArguments() != null) ? getArguments().getString(URL) : "";
        isTransitionTarget = (getArguments() != null) && getArguments().getBoolean(TRANSITION_TARGET);
        sharedImage = (getArguments() != null) ? (SharedImage) getArguments().getSerializable(SHARED_IMAGE_PAGE) : null;
        currentPagePosition = (getArguments() != null) ? getArguments().getInt(CURRENT_PAGE_POS) : 0;
        totalPageCount = (getArguments() != null) ? getArguments().getInt(TOTAL_PAGE_COUNT) : 0;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        final View layout = inflater.inflate(nl.brisabex.android.R.layout.messaging_image_viewer_item, container, false);
        photoView = (ImageView) layout.findViewById(nl.brisabex.android.R.id.photoView);
        imageInfoLayout = layout.findViewById(nl.brisabex.android.R.id.imageInfoLayout);
        imageSenderTv = (TextView) layout.findViewById(nl.brisabex.android.R.id.imageSender);
        dateTimeStampTv = (TextView) layout.findViewById(nl.brisabex.android.R.id.imageDateTime);
        pageIndexTv = (TextView) layout.findViewById(nl.brisabex.android.R.id.imagePageIndex);

        // Three cases skip loading and leave only the loading drawable: an empty URL (set as the
        // image), a media store URI whose image is absent, and a path to a file that does not
        // exist (both set as the background).
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                photoView.setImageResource(R.drawable.imageloading_onblack);
                return layout;
            }

            if (MediaStoreController.isMediaStoreUri(Uri.parse(imageUrl))) {
                if (MediaStoreController.isImageUriInMediaStore(Uri.parse(imageUrl))) {
                    showImageFromMediaStore();
                } else {
                    photoView.setBackgroundResource(R.drawable.imageloading_onblack);
                    return layout;
                }
            } else {
                final File file = new File(imageUrl);
                if (file.exists()) {
                    showImageFromExternalStorageFile(file);
                } else {
                    photoView.setBackgroundResource(R.drawable.imageloading_onblack);
                    return layout;
                }
            }

        } catch (final Exception e) {
            Timber.e(e);
        }
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so events are received only while the page is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception. registerSticky also delivers the latest sticky event of each subscribed type
        // at once, so a page that resumes picks up the current state.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }
}
