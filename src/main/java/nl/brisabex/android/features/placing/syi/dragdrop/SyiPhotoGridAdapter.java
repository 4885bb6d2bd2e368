/*
 * Feeds the photo grid with one PhotoFrame per ImageData entry, followed by one add-photo button,
 * with the total count capped at maxImageCount. getView chooses the view kind from getItemViewType
 * and reuses convert views. Photo frames get the shared touch listener, and the button gets the
 * click listener.
 */
package nl.brisabex.android.features.placing.syi.dragdrop;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.ImageData;

public class SyiPhotoGridAdapter extends BaseAdapter {

	private static final int VIEW_TYPE_PHOTO = 0;
	private static final int VIEW_TYPE_ADD_BUTTON = 1;

	private final List<ImageData> items;

	private final Context context;

	private View.OnClickListener addPhotoClickListener;
	private View.OnTouchListener itemTouchListener;

	/**
	 * Caps the total number of cells, including the add button. With 3 items and a cap of 4 there
	 * are 4 cells and the last is the button. With 4 items and a cap of 4 there is no button.
	 */
	private int maxImageCount;

	public SyiPhotoGridAdapter(Context context, List<ImageData> items, int maxImageCount, View.OnTouchListener itemTouchListener, View.OnClickListener addPhotoClickListener) {
		this.context = context;
		this.items = items;
		this.itemTouchListener = itemTouchListener;
		this.addPhotoClickListener = addPhotoClickListener;
		this.maxImageCount = maxImageCount;
	}
	
	private View getAddButtonView(int position, View convertView, ViewGroup parent) {
		if(convertView == null || !(convertView.getClass() == ImageView.class)) {
			convertView = LayoutInflater.from(context).inflate(R.layout.syi_photo_grid_add_button, parent, false);
			convertView.setTag(null);
			convertView.setClickable(true);
			convertView.setOnClickListener(addPhotoClickListener);
		}

		return convertView;
	}
	
	private View getPhotoView(int position, View convertView, ViewGroup parent) {
		PhotoFrame photoFrame;

		if(convertView == null) {
			// The position becomes the frame index, which serves as the drag-and-drop id.
			photoFrame = new PhotoFrame(context, position);
			photoFrame.setPadding(0, 0, 0, 0);
			photoFrame.setScaleType(ImageView.ScaleType.CENTER_CROP);
			photoFrame.setDuplicateParentStateEnabled(true);
			photoFrame.setClickable(true);
			photoFrame.setOnTouchListener(itemTouchListener);
		} else {
			photoFrame = (PhotoFrame)convertView;
			// A recycled frame takes the new position so that its id matches the cell it now
			// shows.
			photoFrame.setFrameIndex(position);
		}

		ImageData item = getItem(position);
		// A null item gives a blank light-bordered frame and an empty uri string gives a dashed
		// border. Both clear the tag, so the next real photo bound here is always loaded.
		if(item == null) {
			photoFrame.setImageDrawable(null);
			photoFrame.setTag(null);
			photoFrame.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_light));
		} else if("".equals(item.uri)) {
			photoFrame.setImageDrawable(null);
			photoFrame.setTag(null);
			photoFrame.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_dark_dashed));
		} else {
			setImageInFrame(item.uri, photoFrame);
			photoFrame.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_dark));
		}

		return photoFrame;
	}

	private void setImageInFrame(String itemUrl, PhotoFrame photoFrame) {
		Uri itemUri = Uri.parse(itemUrl);
		// A relative uri is taken as the name of a file in the app's private files directory and
		// turned into a file URI, so the tag always holds the absolute form.
		if(itemUri.isRelative()) {
			File file = MpApplication.getAppContext().getFileStreamPath(itemUrl);
			itemUrl = file.toURI().toString();
		}

		String oldUrl = (String)photoFrame.getTag();
		boolean hasChanged = !itemUrl.equals(oldUrl);

		// A thumbnail is requested only when the frame shows no url yet or a different one, so
		// rebinding the same photo while scrolling does not reload it.
		if(oldUrl == null || hasChanged) {
			String thumbnailUrl = itemUrl + ".thumb";

			MpApplication.getInstance().getImageManager().generateThumbnailInBackground(itemUrl, photoFrame, R.drawable.loading_onwhite);

			//set the tag so we know this is the bitmap we are showing
			photoFrame.setTag(itemUrl);
		}
	}
	
	/* Adapter methods */
	
	@Override
	public int getCount() {
		//there is always ONE more then the actual items, which is the add button
		//however the count never exceeds maxImageCount
		return Math.min(items.size() + 1, maxImageCount);
	}

	@Override
	public int getItemViewType(int position) {
		// The first position at or past items.size() is the button. Because of the cap, the button
		// exists only while items.size() is less than maxImageCount.
		return (position < items.size()) ? VIEW_TYPE_PHOTO : VIEW_TYPE_ADD_BUTTON;
	}

	public int getMaxImageCount() {
		return maxImageCount;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch(getItemViewType(position)) {
			case VIEW_TYPE_ADD_BUTTON:
				return getAddButtonView(position, convertView, parent);
			case VIEW_TYPE_PHOTO:
				return getPhotoView(position, convertView, parent);
			default:
				throw new AssertionError("Unknown view type");
		}
	}

	@Override
	public int getViewTypeCount() {
		// This must match the two view type constants so the grid keeps separate recycle pools and
		// getPhotoView only receives PhotoFrame convert views.
		return 2;
	}

	@Override
	public ImageData getItem(int position) {
		// Returns null for the button position.
		return (position < items.size() ? items.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
