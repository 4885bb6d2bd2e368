/*
 * Backs a horizontal picture grid with a fixed number of slots. The ad's pictures are padded with
 * null placeholders up to MAX_IMAGE_COUNT, so empty slots render as dashed boxes. Position 0 uses
 * a larger layout. Tapping any slot asks the hosting SyiActivity to open the photo activity.
 * Tapping a picture's remove icon posts a delete request on the default EventBus; the fragment
 * handling it then calls onItemRemoved with the shortened list.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAdPicture;
import nl.brisabex.android.event.app.DeleteSyiPictureRequestedEvent;

class SyiPicturesAdapter extends RecyclerView.Adapter<SyiPicturesAdapter.ImageViewHolder> {

    private static final int VIEW_TYPE_REGULAR = 1;
    private static final int VIEW_TYPE_BIG = 2;
    private static final int MAX_IMAGE_COUNT = 24;

    private List<PartialSyiAdPicture> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole list. Null input becomes an empty list, so all slots show as
     * placeholders. Placeholders are appended to the passed list itself.
     */
    public void onDataSetChanged(List<PartialSyiAdPicture> pictures) {
        items = pictures;
        if (items == null) {
            items = new ArrayList<>();
        }
        fillListWithPlaceholders();
        notifyDataSetChanged();
    }

    /**
     * Appends nulls until the size reaches MAX_IMAGE_COUNT, so 5 pictures get 19 nulls. A list
     * already at or above that count is left unchanged.
     */
    private void fillListWithPlaceholders() {
        int size = items.size();
        for (int i = size; i < MAX_IMAGE_COUNT; i++) {
            items.add(null);
        }
    }

    /**
     * The nulls are appended to the given list itself. After this the count is back at
     * MAX_IMAGE_COUNT: the removed position is reported removed, the empty slot appended at the end
     * inserted, and the slots from position on changed, as their layout and add marker depend on
     * their place.
     */
    public void onItemRemoved(List<PartialSyiAdPicture> pictures, int position) {
        items = pictures;
        fillListWithPlaceholders();
        notifyItemRemoved(position);
        notifyItemInserted(items.size() - 1);
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, int position) {
        // A null item is a placeholder slot: it gets the dashed container and no remove icon.
        PartialSyiAdPicture item = items.get(position);
        if (item != null) {
            viewHolder.removePictureImage.setVisibility(View.VISIBLE);
            MpApplication application = MpApplication.getInstance();
            // The picture's fileLocation names a file in the app's private files directory; it is
            // turned into a file URI for the image loader.
            String imageUri = application.getFileStreamPath(item.fileLocation).toURI().toString();
            application.getImageManager()
                    .loadBitmapInBackgroundWithoutFitAndFade(imageUri,
                            viewHolder.pictureImage,
                            R.drawable.loading_onwhite,
                            null);
        } else {
            viewHolder.removePictureImage.setVisibility(View.GONE);
            viewHolder.pictureImage.setBackground(null);
            viewHolder.pictureImage.setImageResource(R.drawable.dashed_container);
        }

        // The add marker shows at position 0 when that slot is empty, and at every later slot
        // whose previous slot holds a picture. With pictures at 0 to 2, slots 1, 2 and 3 show it.
        if ((position == 0 && items.get(0) == null) || (position > 0 && items.get(position - 1) != null)) {
            viewHolder.addPictureImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addPictureImage.setVisibility(View.GONE);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutIdFromItemViewType(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Walks down the ContextWrapper chain, since the view's context may wrap the activity. Returns
     * null when no SyiActivity is found.
     */
    private SyiActivity getActivity(Context context) {
        final Context ctx = context;
        if (ctx instanceof SyiActivity) {
            return ((SyiActivity) ctx);
        } else if (ctx instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) ctx).getBaseContext());
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The first slot is the large one; the fragment's span lookup gives it both grid rows.
        if(position == 0) {
            return VIEW_TYPE_BIG;
        }
        else {
            return VIEW_TYPE_REGULAR;
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureImage;
        ImageView removePictureImage;
        ImageView addPictureImage;

        /**
         * The click listeners are field initializers, which run before this body, so they are
         * already set when they are attached here.
         */
        ImageViewHolder(View itemView) {
            super(itemView);
            pictureImage = (ImageView) itemView.findViewById(R.id.pictureImage);
            pictureImage.setOnClickListener(onAddPictureClickListener);
            removePictureImage = (ImageView) itemView.findViewById(R.id.removePictureImage);
            removePictureImage.setOnClickListener(onRemovePictureClickListener);
            addPictureImage = (ImageView) itemView.findViewById(R.id.addPictureImage);
        }

        private final View.OnClickListener onAddPictureClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity(view.getContext()) != null) {
                    getActivity(view.getContext()).startPhotoActivityForResult(MpDataModel.getInstance().getSyiAdInProgress().id, false);
                }
            }
        };

        private final View.OnClickListener onRemovePictureClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION is returned while the holder's position is unknown, such as between
                // a data change and the next layout. Taps on placeholders are ignored below.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    PartialSyiAdPicture item = items.get(adapterPosition);
                    if (item != null) {
                        EventBus.getDefault().post(new DeleteSyiPictureRequestedEvent(item));
                    }
                }
            }
        };
    }

    /**
     * Unknown view types fall back to the regular layout.
     */
    private int getLayoutIdFromItemViewType(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BIG:
                return R.layout.syi_picture_item_big;
            case VIEW_TYPE_REGULAR:
            default:
                return R.layout.syi_picture_item_regular;
        }
    }

}
