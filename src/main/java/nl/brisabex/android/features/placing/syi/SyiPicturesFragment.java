/*
 * Hosts the picture grid of the ad being placed. onCreate creates the adapter, initRecyclerView
 * binds it to a horizontal two-row grid, and the grid reloads from the data model's ad in progress
 * whenever the photo activity returns OK. Delete requests posted by the adapter arrive on the main
 * thread through EventBus. Each one removes the picture from the ad, stores the ad, updates the
 * grid in place and notifies the listener.
 */
package nl.brisabex.android.features.placing.syi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.event.app.DeleteSyiPictureRequestedEvent;
import nl.brisabex.android.features.placing.newsyi.MpNewSyiBaseActivity;
import nl.brisabex.android.features.placing.newsyi.NewSyiPhotoActivity;
import nl.brisabex.android.fragment.MpFragment;

public class SyiPicturesFragment extends MpFragment {

    /**
     * Request code matched in onActivityResult to refresh the grid after the photo activity.
     */
    private static final int REQUEST_PHOTOS_ACTIVITY = 3;

    public interface PictureDeletedListener {
        void onPictureDeleted();
    }

    /**
     * Optional; notified only after a picture was actually removed.
     */
    public PictureDeletedListener listener;
    private PostAdTracker tracker;
    private SyiPicturesAdapter adapter;

    private void setupDependencies() {
        tracker = new PostAdTracker();

        adapter = new SyiPicturesAdapter();
    }

    /**
     * Needs the fragment's view to exist and onCreate to have built the adapter. In a horizontal
     * layout a span count of 2 means two rows, and the span lookup lets position 0 fill both,
     * matching the large layout the adapter uses there.
     */
    public void initRecyclerView(){
        RecyclerView gridView = (RecyclerView)findViewById(R.id.picturesRecycler);
        gridView.setHasFixedSize(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results leave the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_PHOTOS_ACTIVITY) {
                updateImagesPreview();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_syi_pictures_layout, container, false);
    }

    /**
     * Removes the requested picture from the ad in progress and updates the grid.
     */
    public void onEventMainThread(DeleteSyiPictureRequestedEvent event) {
        PartialSyiAd syiAd = MpDataModel.getInstance().getSyiAdInProgress();

        // The removal is tracked before checking whether the picture was found.
        tracker.trackRemoveImage(syiAd);

        int index = syiAd.removeLocalePicture(event.partialSyiAdPicture);
        // A negative index means the picture was not in the ad, so nothing is stored or redrawn.
        if (index >= 0) {
            MpNewSyiBaseActivity.storeAdInProgress(syiAd);
            adapter.onItemRemoved(syiAd.getLocalePictures(), index);

            if (listener != null) {
                listener.onPictureDeleted();
            }
        }
    }

    /**
     * Start the photo activity for the given ad
     */
    public void startPhotoActivityForResult(long id, boolean keepActivityStartedFrom) {
        Intent intent = new Intent(getActivity(), NewSyiPhotoActivity.class);

        // Params
        Bundle extras = new Bundle();
        extras.putLong("partialAdId", id);
        intent.putExtras(extras);

        Intent currentIntent = getActivity().getIntent();
        // When asked, the new intent also carries the current intent's extras and action. The
        // extras are copied after partialAdId, so a partialAdId among them takes its place.
        if (keepActivityStartedFrom && currentIntent != null) {
            intent.putExtras(currentIntent.getExtras());
            intent.setAction(currentIntent.getAction());
        }

        startActivityForResult(intent, REQUEST_PHOTOS_ACTIVITY);

        tracker.trackAddImageLifecycle(dataModel.getSyiAdInProgress(), PostAdTracker.LifecycleMoment.BEGIN);
    }

    public void updateImagesPreview() {
        PartialSyiAd syiAdInProgress = MpDataModel.getInstance().getSyiAdInProgress();
        adapter.onDataSetChanged(syiAdInProgress.getLocalePictures());
    }
}
