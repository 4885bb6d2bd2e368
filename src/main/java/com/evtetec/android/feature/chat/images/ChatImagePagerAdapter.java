/*
 * Serves one pager page per shared image, taking the page count from the list and handing
 * construction of each page fragment to the viewer activity.
 */
package com.evtetec.android.feature.chat.images;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evtetec.android.core.datamodel.SharedImage;

import java.util.List;

class ChatImagePagerAdapter extends FragmentStatePagerAdapter {

    private final List<SharedImage> pictures;
    private final ChatImageViewerActivity activity;

    public ChatImagePagerAdapter(final FragmentManager fragmentManager, final List<SharedImage> pictures, final ChatImageViewerActivity activity) {
        super(fragmentManager);
        this.pictures = pictures;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The state pager adapter can ask for a position again after dropping that page's
        // fragment, so a page must be rebuildable from the list and position alone.
        return activity.getImageFragment(pictures, position);
    }
}
