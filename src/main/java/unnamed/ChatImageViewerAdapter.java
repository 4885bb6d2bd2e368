/*
 * Pages through a list of shared images. The page count is the list's size, and each page's
 * fragment comes from the activity's getImageFragment, given the full list and the page position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.feature.chat.images.ChatImageViewerActivity;

import java.util.List;

public class ChatImageViewerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private final List<SharedImage> pictures;
    private final ChatImageViewerActivity activity;

    public ChatImageViewerAdapter(FragmentManager fm, List<SharedImage> pictures, ChatImageViewerActivity activity) {
        super(fm);
        this.pictures = pictures;
        this.activity = activity;
    }


    @Override
    public int getCount() {
        // The list is kept by reference, so its size at the time of the call sets the count.
        return pictures.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.getImageFragment(pictures, position);
    }
}
