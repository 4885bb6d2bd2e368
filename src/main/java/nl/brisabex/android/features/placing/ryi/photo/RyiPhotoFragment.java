/*
 * Edits a list of pictures for an existing item. The starting URL list comes from saved state, or
 * else from the activity's intent extras, together with a maximum count. These feed a
 * PhotoEditingView, and picker results, permission answers and processing events are forwarded to
 * it. When editing ends, deliverResultAndFinish sets the current pictures as the activity result
 * and finishes the activity.
 */
package nl.brisabex.android.features.placing.ryi.photo;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.ImageData;
import nl.brisabex.android.event.ExternalStoragePermissionGrantedEvent;
import nl.brisabex.android.event.PicturesProcessedEvent;
import nl.brisabex.android.features.placing.syi.syi.PhotoEditingView;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class RyiPhotoFragment extends MpFragment {
	
	public final static String TAG = "RyiPhotoFragmentTag";
	
	public final static String INPUT_PICTURES_URLS = "inputPicturesUrls";
	public final static String OUTPUT_PICTURES_URLS = "outputPicturesUrls";
	public final static String MAX_PICTURE_COUNT = "maxPictureCount";
	
	/**
	 * Built in onViewCreated; the event handlers and onActivityResult use it without a null check.
	 */
	private PhotoEditingView photoEditingView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return  inflater.inflate(R.layout.ryi_photo, container, false);
	}
	
	public void onEventMainThread(ExternalStoragePermissionGrantedEvent event) {
        photoEditingView.handlePermissionRequestResult(event.getPermissionCode(), event.isGranted());
        // Removes this exact sticky event instance once the view has handled it.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(PicturesProcessedEvent event) {
        photoEditingView.processingFinished(event);
        // Removes the sticky event by class, so any stored event of this type is cleared.
        EventBus.getDefault().removeStickyEvent(PicturesProcessedEvent.class);
	}
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only successful results reach the editing view; cancelled ones go to the superclass.
    	if (resultCode == Activity.RESULT_OK){
    		photoEditingView.handleActivityResult(requestCode, resultCode, data);
    	} else {
    		super.onActivityResult(requestCode, resultCode, data);
    	}
    }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// An ongoing drag is first ended through restore(), and only then are the pictures read.
		if (photoEditingView.isDragDropping()) {
			photoEditingView.restore();
		}
		// Saved as URI strings, and onViewCreated prefers these over the intent extras.
		outState.putStringArrayList(OUTPUT_PICTURES_URLS, ImageData.asUriStringList(photoEditingView.getCurrentPictures()));
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		List<String> pictureString = new ArrayList<>();
		Bundle args = getActivity().getIntent().getExtras();
		if (savedInstanceState != null){
			pictureString = savedInstanceState.getStringArrayList(OUTPUT_PICTURES_URLS);
		} else if (args != null){
			pictureString = args.getStringArrayList(INPUT_PICTURES_URLS);
		}
		
		// Missing extras or a missing count give -1. An error dialog then opens with
		// FINISH_ACTIVITY, so its OK button closes the activity, and the view is built with a
		// limit of 0 and no pictures.
		int maxPictures = args == null ? -1 : args.getInt(MAX_PICTURE_COUNT, -1);
		if (maxPictures == -1){
			Bundle params = new Bundle();
			params.putBoolean(RyiPhotoActivity.FINISH_ACTIVITY, true);
			InfoDialogFragment.showWithMessage(0, R.string.errorTryAgainLater, getActivity(), params);
			photoEditingView = new PhotoEditingView(findViewById(R.id.photoEditing), 0, this, GAEventCategory.RYI);
		} else {		
			photoEditingView = new PhotoEditingView(findViewById(R.id.photoEditing), maxPictures, this, GAEventCategory.RYI);
			downloadPictures(pictureString);
		}
	}
	
	/**
	 * Null or empty URLs are skipped, and a null list leaves the view with no pictures.
	 */
	private void downloadPictures(List<String> pictureString) {
		List<ImageData> pictures = new ArrayList<>();
		if (pictureString != null) {
			for (String url : pictureString) {
				if (!TextUtils.isEmpty(url)) {
					pictures.add(new ImageData(url));
				}
			}
		}
		photoEditingView.setPictures(pictures);
	}

	public void deliverResultAndFinish(){
		Intent result = new Intent();
		// The result carries the ImageData list under the same key that onSaveInstanceState uses
		// for URI strings.
		result.putExtra(OUTPUT_PICTURES_URLS, (ArrayList<ImageData>)photoEditingView.getCurrentPictures());
		// When the fragment is detached, no result is set and nothing finishes.
		if (getActivity() != null){
			getActivity().setResult(Activity.RESULT_OK, result);
			getActivity().finish();
		}
	}

    /**
     * Feeds one URI through the same path as a picker result, using the "selected_urls" key and
     * the gallery request code.
     */
    public void insertDummyPicture(Uri imageUri) {
        Intent intent = new Intent();
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(imageUri.toString());
        intent.putStringArrayListExtra("selected_urls", urls);
        // The URI reaches the view as though the gallery picker had returned OK.
        photoEditingView.handleActivityResult(MpRequestCode.SELECT_PICTURES_FROM_GALLERY, Activity.RESULT_OK, intent);
    }
}
