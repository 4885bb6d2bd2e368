/*
 * Opens the same viewer with SingleConversationImageViewerFragment pages. The toolbar starts with
 * its menu cleared, so it has no share item, and it stays hidden until showToolBar(true) is
 * called. The result carries REMOVED_IMAGE_LIST instead of the first image, and it is set whenever
 * back is pressed. The base launch and close analytics events are not sent for this class.
 */
package com.evtetec.android.feature.chat.images;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.datamodel.SharedImage;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageBus;
import unnamed.SingleConversationImageViewerFragment;
import unnamed.ToolbarVisibilityEvent;

public class SingleConversationImageViewerActivity extends ChatImageViewerActivity {

    public static final String REMOVED_IMAGE_LIST = "REMOVED_ENTRY_LIST";
    /**
     * Created empty in onCreate and returned whole in the result.
     */
    private ArrayList<SharedImage> removedImageList;


    @Override
    public SingleConversationImageViewerFragment getImageFragment(List<SharedImage> sharedImageList, int pos) {
        return SingleConversationImageViewerFragment.newInstance(sharedImageList.get(pos).getFilePath(), pos == selectedPage, this.sharedImageList.get(pos), pos+1, this.sharedImageList.size());
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        sendResultBack(new Intent());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs even when super.onCreate has finished the activity early, so sendResultBack never
        // puts a null list.
        setRemovedImageList(new ArrayList<>());
    }

    @Override
    public void sendResultBack(Intent intent) {
        intent.putExtra(REMOVED_IMAGE_LIST, removedImageList);
        setResult(RESULT_OK, intent);
    }

    public void setRemovedImageList(ArrayList<SharedImage> removedImageList) {
        this.removedImageList = removedImageList;
    }

    @Override
    public void setToolBar(Toolbar toolbar) {
        super.setToolBar(toolbar);
        if (getSupportActionBar() != null && toolbar != null) {
            // Removes the share menu inflated by super and hides the toolbar, keeping its layout
            // space because it is INVISIBLE rather than GONE.
            toolbar.getMenu().clear();
            this.toolbar.setVisibility(View.INVISIBLE);
        }
    }

    public void showToolBar(boolean show) {
        if (getToolbar() == null) {
            return;
        }

        MessageBus.getDefault().post(new ToolbarVisibilityEvent(show));
        getToolbar().setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        Animation animation;
        // Example: a 56 px toolbar slides from -56 to 0 when shown, and from 0 to -56 when hidden,
        // over 400 ms; a toolbar not yet laid out has height 0 and does not move.
        int height = getToolbar().getHeight();
        if (show) {
            animation = new TranslateAnimation(0, 0, -height, 0);
        } else {
            animation = new TranslateAnimation(0, 0, 0, -height);
        }
        animation.setDuration(400);
        getToolbar().startAnimation(animation);
    }
}
