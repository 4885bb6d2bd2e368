/*
 * Shows the images of one conversation in a pager and lets the user delete the current one from
 * the toolbar menu. Each deletion removes the entry through ConversationRepo, moves the image from
 * sharedImageList into removedImageList and then calls initialize() with a newly chosen
 * selectedPage. removedImageList is saved with the instance state and restored in onCreate.
 * sendResultBack puts the list into a RESULT_OK intent on back press or once the last image is
 * deleted.
 */
package nl.brisabex.android.chat.imageviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.ConversationRepo;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.event.chat.ImageInfoEvent;

public class SingleConversationImageViewerActivity extends ChatImageViewerActivity {

    public static final String REMOVED_IMAGE_LIST = "REMOVED_ENTRY_LIST";
    private ArrayList<SharedImage> removedImageList;

    /**
     * The message id passed here is the image's getMediaId(), and each call creates a new
     * ConversationRepo.
     */
    void deleteImage(final String messageId, final String filePath) {
        ConversationRepo.create().deleteImageEntry(messageId, filePath);
    }

    ImageInfoEvent getImageInfoEvent(boolean showToolbar) {
        ImageInfoEvent event = new ImageInfoEvent();
        event.show = showToolbar;
        return event;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed() finishes the activity, or the
        // caller would not get the removed images.
        sendResultBack(new Intent());
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty on a fresh creation and is restored after recreation, so every image
        // deleted so far is reported back.
        ArrayList<SharedImage> restored = null;
        if (savedInstanceState != null) {
            restored = (ArrayList<SharedImage>) savedInstanceState.getSerializable(REMOVED_IMAGE_LIST);
        }
        setRemovedImageList(restored != null ? restored : new ArrayList<>());
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, images deleted before a recreation would be left out of the result.
        outState.putSerializable(REMOVED_IMAGE_LIST, removedImageList);
    }

    @Override
    protected void sendResultBack(final Intent data){
        data.putExtra(REMOVED_IMAGE_LIST, removedImageList);
        setResult(RESULT_OK, data);
    }

    void setRemovedImageList(ArrayList<SharedImage> removedImageList) {
        this.removedImageList = removedImageList;
    }

    @Override
    protected void setToolBar(Toolbar toolbar) {
        super.setToolBar(toolbar);
        if(getSupportActionBar() != null && toolbar != null){
            toolbar.getMenu().clear();
            // Only the delete item is handled; any other item returns false so other handling can
            // take it.
            this.toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.delete ) {
                    deleteImage(sharedImageList.get(imagePager.getCurrentItem()).getMediaId(), sharedImageList.get(imagePager.getCurrentItem()).getFilePath());
                    // The image is recorded before it is removed, so the same current index stays
                    // valid for all three reads.
                    removedImageList.add(sharedImageList.get(imagePager.getCurrentItem()));
                    sharedImageList.remove(imagePager.getCurrentItem());
                    // With no image left there is nothing to page through, so the result is sent
                    // and the activity closes.
                    if(sharedImageList.size() == 0) {
                        sendResultBack(new Intent());
                        finish();
                        return true;
                    } else {
                        // The current index is compared with the already reduced size. With four
                        // images and index 3 deleted, the size becomes 3 and selectedPage becomes
                        // 2. Deleting index 2 gives 1, and deleting index 0 also gives 1.
                        if(imagePager.getCurrentItem() == 0) {
                            selectedPage = 1;
                        } else if(imagePager.getCurrentItem() == sharedImageList.size()) {
                            selectedPage = sharedImageList.size() - 1;
                        } else {
                            selectedPage = imagePager.getCurrentItem() - 1;
                        }
                    }
                    initialize();
                    return true;
                } else {
                    return false;
                }
            });
            this.toolbar.setVisibility(View.INVISIBLE);
        }
    }

    void showToolBar(boolean showToolbar) {
        if (getToolbar() == null) return;
        final ImageInfoEvent imageInfoEvent =getImageInfoEvent(showToolbar);
        EventBus.getDefault().post(imageInfoEvent);
        getToolbar().setVisibility(showToolbar ? View.VISIBLE : View.INVISIBLE);

        //animate toolbar slide up or down
        final int translation = getToolbar().getHeight();
        TranslateAnimation slideAnimation;
        if(showToolbar){
            // Showing slides the toolbar in from one height above its place, and hiding slides it
            // up by one height, over 400 ms.
            slideAnimation = new TranslateAnimation(0,0,-translation,0);
        } else {//hide
            slideAnimation =  new TranslateAnimation(0,0,0, -translation);
        }
        slideAnimation.setDuration(400);
        getToolbar().startAnimation(slideAnimation);
    }

    @Override
    protected SingleConversationImageFragment getImageFragment(List<SharedImage> sharedImageList, int i) {
        // The position is passed 1-based together with the total count, and only the fragment at
        // selectedPage is flagged as selected.
        return SingleConversationImageFragment.newInstance(
                sharedImageList.get(i).getFilePath(),
                i == selectedPage,
                this.sharedImageList.get(i),
                i + 1,
                this.sharedImageList.size()
        );
    }
}
