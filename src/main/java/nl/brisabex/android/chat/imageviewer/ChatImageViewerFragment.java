/*
 * Displays one image of the viewer pager, set up wholly from arguments built by
 * getImageViewerBundle. These are the image path or URI, whether this page is the one the enter
 * transition waits for, the SharedImage, and a one-based position with the total. onCreate copies
 * the arguments into fields, and onCreateView picks a source: an empty path, a MediaStore URI, or
 * a local file. For the transition target, the postponed enter transition is started either
 * directly in the placeholder branches or from the loader's success and error callbacks. The
 * fragment is registered with EventBus only between onResume and onPause.
 */
package nl.brisabex.android.chat.imageviewer;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import unnamed.Callback;

import de.greenrobot.event.EventBus;

import java.io.File;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.MediaStoreController;

public class ChatImageViewerFragment extends MpFragment {

    /**
     * Argument keys shared by getImageViewerBundle and onCreate; subclasses reuse them through
     * that bundle method.
     */
    private static final String TRANSITION_TARGET = "transition_target";
    private static final String URL = "url";
    private static final String SHARED_IMAGE_PAGE = "shared_image_page";
    private static final String CURRENT_PAGE_POS = "current_page_pos";
    private static final String TOTAL_PAGE_COUNT = "total_page_count";

    protected ImageView photoView;
    protected String imageUrl;
    protected View imageInfoLayout;
    protected boolean isTransitionTarget;
    protected int currentPagePosition;
    protected int totalPageCount;
    protected SharedImage sharedImage;
    protected TextView imageSenderTv;
    protected TextView dateTimeStampTv;
    protected TextView pageIndexTv;

    /**
     * Static and protected so subclass factories can build the same argument set for their own
     * instances.
     */
    protected static Bundle getImageViewerBundle(String url, boolean isTransitionTarget, SharedImage sharedImage,
                                                 int currentPagePos, int totalPageCount) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putBoolean(TRANSITION_TARGET, isTransitionTarget);
        bundle.putSerializable(SHARED_IMAGE_PAGE, sharedImage);
        bundle.putInt(CURRENT_PAGE_POS, currentPagePos);
        bundle.putInt(TOTAL_PAGE_COUNT, totalPageCount);
        return bundle;
    }

    protected static ChatImageViewerFragment newInstance(String url, boolean isTransitionTarget, SharedImage sharedImage,
                                                         int currentPagePos, int totalPageCount) {

        ChatImageViewerFragment messagingImageViewerFragment = new ChatImageViewerFragment();
        messagingImageViewerFragment.setArguments(getImageViewerBundle(url, isTransitionTarget, sharedImage, currentPagePos, totalPageCount));
        return messagingImageViewerFragment;
    }

    private void showImageFromExternalStorageFile(File file) {
        MpApplication mpApplication = MpApplication.getInstance();
        if (!isTransitionTarget) {
            mpApplication.getImageManager().loadBitmapInBackground(file, photoView, R.drawable.imageloading_onblack, null,
                    true, true);
        } else {
            // The transition target's load reports back on both outcomes, so the postponed
            // transition is released even when the file fails to load. getActivity is checked
            // because the fragment may be detached by the time the callback arrives.
            mpApplication.getImageManager().loadBitmapInBackground(file, photoView, R.drawable.imageloading_onblack,
                    new Callback() {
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
                    },
                    false, false);
        }
    }

    private void showImageFromMediaStore() {
        MpApplication mpApplication = MpApplication.getInstance();
        if (!isTransitionTarget) {
            mpApplication.getImageManager().loadBitmapInBackground(imageUrl, photoView, R.drawable.imageloading_onblack, null,
                    true, true, null);
        } else {
            // Same callback pattern as the file loader, but the loader receives the URI string
            // rather than a File.
            mpApplication.getImageManager().loadBitmapInBackground(imageUrl, photoView, R.drawable.imageloading_onblack,
                    new Callback() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to an empty URL, no transition, a null
        // SharedImage and zero positions.
        imageUrl = getArguments() != null ? getArguments().getString(URL) : "";
        isTransitionTarget = getArguments() != null && getArguments().getBoolean(TRANSITION_TARGET);
        sharedImage = getArguments() != null ? (SharedImage) getArguments().getSerializable(SHARED_IMAGE_PAGE) : null;
        currentPagePosition = getArguments() != null ? getArguments().getInt(CURRENT_PAGE_POS) : 0;
        totalPageCount = getArguments() != null ? getArguments().getInt(TOTAL_PAGE_COUNT) : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.messaging_image_viewer_item, container, false);
        photoView = view.findViewById(R.id.photoView);
        imageInfoLayout = view.findViewById(R.id.imageInfoLayout);
        imageSenderTv = view.findViewById(R.id.imageSender);
        dateTimeStampTv = view.findViewById(R.id.imageDateTime);
        pageIndexTv = view.findViewById(R.id.imagePageIndex);

        try {
            // An empty path still goes through the loader with the placeholder resource. No
            // callback is given, so the transition is released here directly.
            if (TextUtils.isEmpty(imageUrl)) {
                MpApplication.getInstance().getImageManager().loadBitmapInBackground(imageUrl, photoView, R.drawable.imageloading_onblack, null,
                        true, true, null);
                if (isTransitionTarget && getActivity() != null) {
                    ActivityCompat.startPostponedEnterTransition(getActivity());
                }
            } else if (MediaStoreController.isMediaStoreUri(Uri.parse(imageUrl))) {
                // A MediaStore URI whose image is not in the store gets only the placeholder
                // background.
                if (!MediaStoreController.isImageUriInMediaStore(Uri.parse(imageUrl))) {
                    photoView.setBackgroundResource(R.drawable.imageloading_onblack);
                    if (isTransitionTarget && getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                } else {
                    showImageFromMediaStore();
                }
            } else {
                // Anything that is not a MediaStore URI is treated as a filesystem path.
                File file = new File(imageUrl);
                if (!file.exists()) {
                    photoView.setBackgroundResource(R.drawable.imageloading_onblack);
                    if (isTransitionTarget && getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                } else {
                    showImageFromExternalStorageFile(file);
                }
            }
        } catch (Exception e) {
            if (MpApplication.LOGGING_WARN_LEVEL_ENABLED) {
                Log.w("MpApp", ChatImageViewerFragment.class.getSimpleName() + ": Unable to load thumb image " + imageUrl + ". Ignoring...", e);
            }
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so events only reach resumed pages.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check prevents a second registration. registerSticky also delivers the latest sticky
        // events at once to matching handlers, such as the subclass's onEventMainThread.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }
}
