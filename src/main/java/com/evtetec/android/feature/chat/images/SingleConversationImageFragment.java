/*
 * Conversation image page that fills in the sender, date-time and page-index views inherited from
 * ChatImageViewerFragment. A tap on the image toggles the info overlay together with the
 * activity's toolbar. It expects SingleConversationImageViewerActivity as its host and casts
 * getActivity() to it. It also follows ImageInfoEvent posts to show or hide the overlay.
 */
package com.evtetec.android.feature.chat.images;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.utils.DisplayUtils;

import java.util.Date;

public class SingleConversationImageFragment extends ChatImageViewerFragment {

    public static SingleConversationImageFragment newInstance(
            final String url, final boolean isTransitionTarget, final SharedImage sharedImage, final int currentPagePosition, final int totalPageCount) {
        final SingleConversationImageFragment fragment = new SingleConversationImageFragment();
        // Reuses the parent's bundle builder so that the parent's onCreate reads the same keys.
        fragment.setArguments(ChatImageViewerFragment.getImageViewerBundle(url, isTransitionTarget, sharedImage, currentPagePosition, totalPageCount));
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        View rootView = super.onCreateView(inflater, container, bundle);

        // Starts the overlay in step with the activity's toolbar, so a page created while the
        // toolbar is hidden also starts hidden.
        final SingleConversationImageViewerActivity activity = (SingleConversationImageViewerActivity) getActivity();
        if (activity != null) {
            imageInfoLayout.setVisibility(activity.isToolbarVisible() ? View.VISIBLE : View.GONE);
        }
        imageSenderTv.setText(sharedImage.isSender() ? getString(R.string.you) : sharedImage.getSenderName());

        dateTimeStampTv.setText(DisplayUtils.getMessagesHeader(new Date(sharedImage.getMessageTime()))
                + " "
                + DisplayUtils.getMessagesDisplayTime(getActivity(), new Date(sharedImage.getMessageTime())));
        // Shows the values exactly as passed, with no offset: currentPagePosition 3 and
        // totalPageCount 10 give "3/10".
        pageIndexTv.setText(currentPagePosition + "/" + totalPageCount);

        photoView.setOnClickListener(view -> {
            if (sharedImage != null) {
                // A click while the overlay is GONE gives visible true: the overlay is shown,
                // fades from alpha 0 to 1 over 400 ms, and the activity is told to show its
                // toolbar. A click while it is visible does the reverse.
                boolean visible = imageInfoLayout.getVisibility() == View.GONE;
                imageInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

                final Animation animation = visible ? new AlphaAnimation(0.0f, 1.0f) : new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(400);
                imageInfoLayout.startAnimation(animation);

                if (getActivity() != null) {
                    ((SingleConversationImageViewerActivity) getActivity()).showToolBar(visible);
                }
            }
        });

        return rootView;
    }

    /**
     * EventBus calls this on the main thread, including for a sticky event delivered at
     * registration in onResume. It only sets visibility, with no animation and no change to the
     * toolbar.
     */
    public void onEventMainThread(final ImageInfoEvent event) {
        imageInfoLayout.setVisibility(event.getShow() ? View.VISIBLE : View.GONE);
    }
}
