/*
 * Shows a single image, with optional page information, in a viewer screen. The factory packs the
 * URL, transition flag, SharedImage, page position and page count into the fragment arguments, and
 * onCreate reads them back into fields. onCreateView binds the views and then loads the image in
 * one of two ways: from a media store URI, or from a plain file path through the application's
 * image manager. If there is nothing to load, it shows a loading placeholder instead. When the
 * fragment is a transition target, the placeholder paths and the load callbacks release the
 * activity's postponed enter transition. The fragment is registered on the default EventBus only
 * between onResume and onPause.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.SharedImage;

import java.io.File;
import nl.brisabex.android.R;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import timber.log.Timber;
import androidx.core.app.ActivityCompat;

public class ImageViewerFragment extends BaseFragment {

    /**
     * Argument keys; getImageViewerBundle writes them and onCreate reads them, so both must use
     * these same constants.
     */
    private static final String URL = "url";
    private static final String TRANSITION_TARGET = "transition_target";
    private static final String SHARED_IMAGE_PAGE = "shared_image_page";
    private static final String CURRENT_PAGE_POS = "current_page_pos";
    private static final String TOTAL_PAGE_COUNT = "total_page_count";

    protected String imageUrl;
    protected boolean isTransitionTarget;
    protected int currentPagePosition;
    protected int totalPageCount;
    protected SharedImage sharedImage;
    protected ImageView photoView;
    protected View imageInfoLayout;
    protected TextView imageSenderTv;
    protected TextView dateTimeStampTv;
    protected TextView pageIndexTv;

    public static ImageViewerFragment newInstance(String imageUrl, boolean isTransitionTarget, SharedImage sharedImage,
            int currentPagePosition, int totalPageCount) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        // The values go into the arguments rather than into fields, so onCreate reads them from
        // the same place each time the fragment is created.
        fragment.setArguments(getImageViewerBundle(imageUrl, isTransitionTarget, sharedImage, currentPagePosition, totalPageCount));
        return fragment;
    }

    public static Bundle getImageViewerBundle(String imageUrl, boolean isTransitionTarget, SharedImage sharedImage, int currentPagePosition,
            int totalPageCount) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, imageUrl);
        bundle.putBoolean(TRANSITION_TARGET, isTransitionTarget);
        // putSerializable stores the SharedImage as a Serializable, so a null here comes back as
        // null in onCreate.
        bundle.putSerializable(SHARED_IMAGE_PAGE, sharedImage);
        bundle.putInt(CURRENT_PAGE_POS, currentPagePosition);
        bundle.putInt(TOTAL_PAGE_COUNT, totalPageCount);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the URL becomes an empty string. If the key is absent, getString gives
        // null. onCreateView treats both cases alike through TextUtils.isEmpty.
        imageUrl = (getArguments() != null) ? getArguments().getString(URL) : "";
        isTransitionTarget = getArguments() != null && getArguments().getBoolean(TRANSITION_TARGET);
        sharedImage = (getArguments() != null) ? (SharedImage) getArguments().getSerializable(SHARED_IMAGE_PAGE) : null;
        currentPagePosition = (getArguments() != null) ? getArguments().getInt(CURRENT_PAGE_POS) : 0;
        totalPageCount = (getArguments() != null) ? getArguments().getInt(TOTAL_PAGE_COUNT) : 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        final View rootView = inflater.inflate(R.layout.messaging_image_viewer_item, container, false);
        photoView = (ImageView) rootView.findViewById(CoreR.id.photoView);
        imageInfoLayout = rootView.findViewById(R.id.imageInfoLayout);
        imageSenderTv = (TextView) rootView.findViewById(R.id.imageSender);
        dateTimeStampTv = (TextView) rootView.findViewById(R.id.imageDateTime);
        pageIndexTv = (TextView) rootView.findViewById(R.id.imagePageIndex);

        // Any exception from URI parsing, the file check or a loader call is only logged, and the
        // inflated view is still returned.
        try {
            // With no URL, the placeholder is set as the image content; the later fallbacks set it
            // as the background instead.
            if (TextUtils.isEmpty(imageUrl)) {
                photoView.setImageResource(DrawableIds.imageloading_onblack);
                // With nothing to load, the postponed enter transition is started right away.
                if (isTransitionTarget && getActivity() != null) {
                    ActivityCompat.startPostponedEnterTransition(getActivity());
                }
                return rootView;
            }

            // A media store URI is loaded by its URI string, but only if the entry still exists in
            // the store. Any other value is treated as a path on the file system.
            if (MediaStoreUtils.isMediaStoreUri(Uri.parse(imageUrl))) {
                if (MediaStoreUtils.isImageUriInMediaStore(Uri.parse(imageUrl))) {
                    showImageFromMediaStore();
                } else {
                    photoView.setBackgroundResource(DrawableIds.imageloading_onblack);
                    if (isTransitionTarget && getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                    return rootView;
                }
            } else {
                File f = new File(imageUrl);
                // A missing file gets the same placeholder-and-release handling as a missing media
                // store entry.
                if (f.exists()) {
                    showImageFromExternalStorageFile(f);
                } else {
                    photoView.setBackgroundResource(DrawableIds.imageloading_onblack);
                    if (isTransitionTarget && getActivity() != null) {
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                    }
                    return rootView;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so events reach this
        // fragment only while it is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids registering twice. With registerSticky, the latest sticky event of a
        // subscribed type is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }

    }

    /**
     * A non-target gets no callback and the flags true, true. A transition target passes a
     * callback and the flags false, false, and that callback starts the postponed transition on
     * success and on error alike.
     */
    private void showImageFromExternalStorageFile(File f) {
        MpApplication application = MpApplication.getInstance();
        if (!isTransitionTarget) {
            application.getImageManager().loadBitmapInBackground(f, photoView, DrawableIds.imageloading_onblack, null, true, true);
        } else {
            application.getImageManager().loadBitmapInBackground(f, photoView, DrawableIds.imageloading_onblack, new Callback() {
                @Override
                public void onSuccess() {
                    // The activity can be gone by the time the background load finishes, so it is
                    // checked before use.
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
     * Same split as showImageFromExternalStorageFile, but the source is passed as the URL string,
     * with an extra trailing null argument.
     */
    private void showImageFromMediaStore() {
        // COMES FROM MEDIA STORE
        MpApplication application = MpApplication.getInstance();
        if (!isTransitionTarget) {
            application.getImageManager().loadBitmapInBackground(imageUrl, photoView, DrawableIds.imageloading_onblack, null, true, true, null);
        } else {
            application.getImageManager().loadBitmapInBackground(imageUrl, photoView, DrawableIds.imageloading_onblack, new Callback() {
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
}
