/*
 * Feeds a ViewPager one page per SharedImage, so the page count is the list size. Each page's
 * fragment is built by the viewer activity's getImageFragment, using the list and activity given
 * to the constructor.
 */
package nl.brisabex.android.chat.imageviewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import com.evtetec.android.core.datamodel.SharedImage;

class ChatImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<SharedImage> sharedImageList;
    private ChatImageViewerActivity chatImageViewerActivity;

    ChatImagePagerAdapter(FragmentManager fragmentManager, List<SharedImage> sharedImageList, ChatImageViewerActivity messagingImageViewerActivity) {
        super(fragmentManager);
        this.sharedImageList = sharedImageList;
        this.chatImageViewerActivity = messagingImageViewerActivity;
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied.
        return sharedImageList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return chatImageViewerActivity.getImageFragment(sharedImageList, position);
    }
}
