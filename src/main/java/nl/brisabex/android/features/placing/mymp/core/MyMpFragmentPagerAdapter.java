/*
 * Feeds the My MP tabs to a ViewPager. The tab list is taken once from MyMpScreen at construction,
 * getItem builds a new fragment for a tab, and page titles are resolved through the stored
 * context. A SparseArray maps positions to the live fragments: instantiateItem adds to it and
 * destroyItem removes from it, so callers can reach the fragment currently shown at a position.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyMpFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<MyMpScreen> tabs;
    private SparseArray < Fragment > fragmentPositionArray = new SparseArray < Fragment > ();
    private Context activityContext;

    public MyMpFragmentPagerAdapter(final FragmentManager fm,
                                    final Context context) {
        super(fm);
        this.activityContext = context;
        this.tabs = MyMpScreen.createTabPositionList();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    /**
     * Returns only fragments recorded by instantiateItem, and null for a position never
     * instantiated or since destroyed.
     */
    public Fragment getFragmentAtPosition(final Integer position) {
        return this.fragmentPositionArray.get(position);
    }

    @Override
    public Fragment getItem(final int position) {
        final MyMpScreen screen = this.tabs.get(position);
        return screen.createFragmentInstance();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        final MyMpScreen screen = this.tabs.get(position);
        final int pageTitleRes = screen.getPageTitleRes();
        return this.activityContext.getString(pageTitleRes);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The superclass may return an existing or restored fragment instead of calling getItem,
        // so recording the result here captures the fragment actually on screen.
        final Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        this.fragmentPositionArray.put(position, createdFragment);
        return createdFragment;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The entry is removed before the superclass destroys the page, so the map never returns a
        // fragment that has been torn down.
        this.fragmentPositionArray.remove(position);
        super.destroyItem(container, position, object);
    }
}
