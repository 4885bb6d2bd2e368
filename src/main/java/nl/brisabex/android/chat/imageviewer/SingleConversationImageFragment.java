/*
 * Extends the chat image page with an info overlay showing the sender, the date and time, and the
 * page index, inside SingleConversationImageViewerActivity. Tapping the image toggles the overlay
 * with a fade and has the activity show or hide its toolbar to match. An ImageInfoEvent from
 * EventBus can also set the overlay directly.
 */
package nl.brisabex.android.chat.imageviewer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;

import java.util.Date;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.DisplayUtils;
import com.evtetec.android.core.datamodel.SharedImage;
import nl.brisabex.android.event.chat.ImageInfoEvent;

public class SingleConversationImageFragment extends ChatImageViewerFragment {

    /**
     * Takes the same arguments as the base factory but yields this subclass, so the overlay logic
     * runs.
     */
    protected static SingleConversationImageFragment newInstance(String url, boolean isTransitionTarget, SharedImage sharedImage,
                                                                 int currentPagePos, int totalPageCount) {

        SingleConversationImageFragment singleConversationImageFragment = new SingleConversationImageFragment();
        singleConversationImageFragment.setArguments(getImageViewerBundle(url, isTransitionTarget, sharedImage, currentPagePos, totalPageCount));
        return singleConversationImageFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        SingleConversationImageViewerActivity singleConversationImageViewerActivity = (SingleConversationImageViewerActivity) getActivity();

        if (singleConversationImageViewerActivity != null) {
            // The initial overlay visibility follows the activity's toolbar, so pages created
            // later match the current state.
            imageInfoLayout.setVisibility(singleConversationImageViewerActivity.isToolbarVisible() ? View.VISIBLE : View.GONE);
        }

        // Own messages show the localized "you" string; the timestamp joins the day header and the
        // display time of the same instant.
        imageSenderTv.setText(sharedImage.isSender() ? getString(R.string.you) : sharedImage.getSenderName());
        dateTimeStampTv.setText(DisplayUtils.getMessagesHeader(new Date(sharedImage.getMessageTime())) + " " + DisplayUtils.getMessagesDisplayTime(getActivity(), new Date(sharedImage.getMessageTime())));
        // One-based label from the adapter, e.g. the third of seven images reads 3/7.
        pageIndexTv.setText(currentPagePosition + "/" + totalPageCount);

        photoView.setOnClickListener(view1 -> {
            if (sharedImage != null) {
                // Toggles between GONE and VISIBLE with a 400 ms fade in or out. The same flag
                // goes to showToolBar, so the toolbar and the overlay change together.
                boolean show = imageInfoLayout.getVisibility() == View.GONE;
                imageInfoLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(400);
                    imageInfoLayout.startAnimation(alphaAnimation);
                } else {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(400);
                    imageInfoLayout.startAnimation(alphaAnimation);
                }
                if (getActivity() != null) {
                    ((SingleConversationImageViewerActivity) getActivity()).showToolBar(show);
                }
            }
        });

        return view;
    }

    /**
     * EventBus calls this on the main thread for each ImageInfoEvent posted while the fragment is
     * registered; events with an error are ignored.
     */
    public void onEventMainThread(ImageInfoEvent imageInfoEvent) {
        if (imageInfoEvent.hasError()) {
            return;
        }
        imageInfoLayout.setVisibility(imageInfoEvent.show ? View.VISIBLE : View.GONE);
    }

}
